/*
 * Builds the region list for a picker from three sources: debounced search text, device locations
 * and stored region history. Server results get country flags and, when an offer is being added, a
 * radius adjusted by destination. History drops regions with region 0 when adding and gets flags
 * only. Action, type and destination are fixed in the constructor, and setType turns them into the
 * numeric search type, so it must be called before searching or the type stays 0. Search and
 * location subscriptions are disposed on destroy and can also be cancelled early.
 */
package lt.dormelix.ui.presenters;

import android.location.Location;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import lt.dormelix.R;
import lt.dormelix.api.data.LocationResponse;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.Region;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.LocationRepository;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.RegionSelectionView;

public class RegionSelectionPresenter extends BasePresenter<RegionSelectionView> {

    /**
     * Milliseconds of silence required before a search text is sent.
     */
    private final int debounce = 300;
    /**
     * Search type sent with text queries: 0 by default, 3 when adding trucks, 2 when adding
     * cargos.
     */
    private int type = 0;
    private LocalStorage mLocalStorage;
    private LocationRepository mLocationRepository;
    private Offer.Type mType;
    private Offer.Action mAction;
    private Offer.Destination mDestination;
    private Region mRegion;
    private Disposable mMyLocationsDisposable;
    private Disposable mRegionsDisposable;


    public RegionSelectionPresenter(LocationRepository locationRepository,
                                    LocalStorage localStorage,
                                    Region region,
                                    Offer.Type type, Offer.Action action, Offer.Destination destination) {
        mLocationRepository = locationRepository;
        mLocalStorage = localStorage;
        mRegion = region;
        mType = type;
        mAction = action;
        mDestination = destination;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // A preselected region with a non-empty name is shown first, passing true where every
        // other call passes false.
        if (mRegion != null && mRegion.name != null && !mRegion.name.isEmpty()) {
            ArrayList<Region> regions = new ArrayList<>();
            regions.add(mRegion);
            getViewState().addRegionToList(regions, true);
        }
    }

    /**
     * Each text waits for a 300 ms pause and then shows progress; non-empty text starts a search,
     * and empty text just hides progress. A later call replaces mRegionsDisposable, so
     * unsubscribeOnSearchLocation cancels only the newest subscription, though each one is still
     * disposed on destroy.
     */
    public void getSearchText(Observable<String> textObservable) {
        mRegionsDisposable = textObservable
                .debounce(debounce, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> getViewState().showProgress())
                .subscribe(search -> {
                            if (!search.isEmpty()) {
                                getLocation(search);
                            } else {
                                getViewState().hideProgress();
                            }
                        },
                        (e -> {
                            getViewState().showError(e.getMessage());
                            getViewState().hideProgress();
                        })
                );

        unsubscribeOnDestroy(mRegionsDisposable);
    }

    /**
     * Looks up regions for each emitted location; a null location hides progress and clears the
     * list. As with search, only the latest subscription can be cancelled early.
     */
    public void getMyLocations(Observable<Location> myLocationsObservable) {
        mMyLocationsDisposable = myLocationsObservable
                .doOnSubscribe(disposable -> {
                    getViewState().showProgress();
                })
                .subscribe(locations -> {
                    if (locations != null) {
                        getLocation(locations);
                    } else {
                        getViewState().hideProgress();
                        getViewState().clearRegions();
                    }
                }, e -> {
                    getViewState().showError(e.getMessage());
                    getViewState().hideProgress();
                });
        unsubscribeOnDestroy(mMyLocationsDisposable);
    }

    /**
     * Loads stored regions, filters them on a background scheduler and replaces the list; an empty
     * result shows a toast instead. Progress lasts from subscription until termination, whether it
     * ends in success or error.
     */
    public void getRegionHistory() {
        mLocalStorage.getRegions()
                .map(this::initRegionData)
                .compose(RxUtils.applySchedulersSingle())
                .doOnSubscribe(disposable -> getViewState().showProgress())
                .doAfterTerminate(() -> getViewState().hideProgress())
                .subscribe(regions -> {
                    if (regions != null && !regions.isEmpty()) {
                        getViewState().hideSearchViewsVisibility(false);
                        getViewState().clearRegions();
                        getViewState().addRegionToList(regions, false);
                    } else {
                        getViewState().showToast(R.string.offer_region_no_history);
                    }
                }, (e -> getViewState().showError(e.getMessage())));
    }

    /**
     * Both unsubscribe methods do nothing until their matching get method has been called.
     */
    public void unsubscribeOnMyLocation() {
        if (mMyLocationsDisposable != null) {
            mMyLocationsDisposable.dispose();
        }
    }

    public void unsubscribeOnSearchLocation() {
        if (mRegionsDisposable != null) {
            mRegionsDisposable.dispose();
        }
    }

    /**
     * Adds the current region to the stored history; a null region is ignored.
     */
    public void saveRegion() {
        if (mRegion != null) {
            mLocalStorage.addRegion(mRegion);
        }
    }

    public Region getRegion() {
        return mRegion;
    }

    public void setRegion(Region region) {
        this.mRegion = region;
    }

    /**
     * Only the ADD action changes the type; with any other action it keeps its previous value.
     */
    public void setType() {

        if (mAction.equals(Offer.Action.ADD) && mType.equals(Offer.Type.TRUCKS)) {
            type = 3;
        }
        if (mAction.equals(Offer.Action.ADD) && mType.equals(Offer.Type.CARGOS)) {
            type = 2;
        }
    }

    /**
     * Progress is hidden whether the search succeeds or fails.
     */
    private void getLocation(String search) {
        mLocationRepository
                .getLocations(search, type)
                .map(this::initRegionData)
                .compose(RxUtils.applySchedulersSingle())
                .doAfterTerminate(() -> getViewState().hideProgress())
                .subscribe(locations -> getViewState().addRegionToList(locations, false),
                        e -> getViewState().showError(e.getMessage()));
    }

    private void getLocation(Location location) {
        mLocationRepository.getLocations(location.getLatitude(), location.getLongitude())
                .map(this::initRegionData)
                .compose(RxUtils.applySchedulersSingle())
                .doAfterTerminate(() -> getViewState().hideProgress())
                .subscribe(locations -> {
                    getViewState().addRegionToList(locations, false);
                }, e -> {
                    getViewState().showError(e.getMessage());
                });
    }

    /**
     * For server results, sets each city's flag and adjusts its radius in place, returning the
     * same list.
     */
    private ArrayList<Region> initRegionData(LocationResponse response) {
        for (Region region : response.mCities) {
            initFlags(region);
            initDestination(region);
        }
        return response.mCities;
    }

    /**
     * For history, entries with region 0 are removed through the iterator when adding; the rest
     * get flags but keep their radius.
     */
    private ArrayList<Region> initRegionData(ArrayList<Region> regions) {
        Iterator<Region> iterator = regions.iterator();

        while (iterator.hasNext()) {
            Region region = iterator.next();
            if (mAction.equals(Offer.Action.ADD) && region.region == 0) {
                iterator.remove();
                continue;
            }
            initFlags(region);
        }

        return regions;
    }

    /**
     * Compares the country against every flag value; a match sets the flag, and with several
     * matches the last one wins. No match leaves the flag unchanged.
     */
    private void initFlags(Region region) {
        for (int flag : Flags.getAllFlagRes()) {
            if (flag == region.country) {
                region.flag = Flags.getFlagRes(flag);
            }
        }
    }

    /**
     * When adding, FROM passes the radius through getToHyphenFirst and TO through getToHyphenLast;
     * in every other case the radius is kept as received.
     */
    private void initDestination(Region region) {
        if (mAction.equals(Offer.Action.ADD) && mDestination.equals(Offer.Destination.FROM)) {
            region.radius = StringsUtil.getToHyphenFirst(region.radius);
        }
        if (mAction.equals(Offer.Action.ADD) && mDestination.equals(Offer.Destination.TO)) {
            region.radius = StringsUtil.getToHyphenLast(region.radius);
        }
    }
}
