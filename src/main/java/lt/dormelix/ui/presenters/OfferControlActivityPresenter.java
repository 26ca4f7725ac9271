/*
 * Loads the user's offers for one type and status and enriches each with related data from the
 * response. That data covers region, city, account, trailer and cargo names, box totals, extra
 * cities, files and country flags. It then splits them into active and inactive JSON lists for the
 * view. Offer types and car types come from LocalStorage when cached, otherwise they are fetched
 * and cached for later loads. setStrings should be called before loading so cargo names get their
 * labels.
 */
package lt.dormelix.ui.presenters;

import android.util.Pair;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.api.data.OfferResponse;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Box;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Currency;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.OfferTypes;
import lt.dormelix.entities.Region;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.utils.StorageUtils;
import lt.dormelix.ui.view.OfferControlActivityView;

public class OfferControlActivityPresenter extends BasePresenter<OfferControlActivityView> {
    private final int ACTIVE = 0;
    private final int PAUSE = 1;
    protected Gson mGson;
    private OfferRepository mOfferRepository;
    private OfferTypes mOfferType;
    private int status;
    private int offerTotal;
    private int mType;
    private LocalStorage mLocalStorage;
    private String newCar;
    private String notNewCar;
    private String units;
    private ArrayList<SelectType> carTypes;

    public OfferControlActivityPresenter(Gson gson, OfferRepository offerRepository, LocalStorage mLocalStorage, int type, int status) {
        this.mGson = gson;
        this.mOfferRepository = offerRepository;
        this.mLocalStorage = mLocalStorage;
        this.status = status;
        this.mType = type;
        // Offer types are read from the local cache here. If absent, initLoadsData requests them.
        if (mLocalStorage.getOfferTypes() != null)
            mOfferType = mGson.fromJson(mLocalStorage.getOfferTypes(), OfferTypes.class);
    }

    public void setStrings(String newCar, String notNewCar, String units) {
        this.newCar = newCar;
        this.notNewCar = notNewCar;
        this.units = units;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getMyOffers();
    }

    /**
     * Shows progress while loading, unlike updateMyOffers, which refreshes silently with the same
     * pipeline.
     */
    public void getMyOffers() {
        mOfferRepository.getMyOffers(mType, status)
                .map(offers -> initLoadsData(offers, status))
                .compose(getProgressTransformer())
                .compose(RxUtils.applySchedulersSingle())
                .subscribe(pair ->
                        getViewState().sendToFragment(offerTotal, pair.first, pair.second), error -> {
                            getViewState().showError(error.getMessage());
                        });
    }

    public void updateMyOffers() {
        mOfferRepository.getMyOffers(mType, status)
                .map(offers -> initLoadsData(offers, status))
                .compose(RxUtils.applySchedulersSingle())
                .subscribe(pair ->
                        getViewState().sendToFragment(offerTotal, pair.first, pair.second), error -> {
                            getViewState().showError(error.getMessage());
                        });
    }

    /**
     * Returns JSON for active and inactive offers. It also sets offerTotal, which the subscriber
     * reads along with the pair.
     */
    private Pair<String, String> initLoadsData(OfferResponse response, int status) {
        // The types request is started but this pass goes on with the current value. If the types
        // have not arrived yet, trailer and cargo names stay unset for this load.
        if (mOfferType == null) {
            mOfferRepository.getOfferTypes()
                    .subscribe(types -> {
                        mOfferType = types;
                        saveOfferType(types);
                    }, error -> getViewState().showError(R.string.server_connection_error));
        }
        offerTotal = response.offers.total;
        ArrayList<SelectType> trailerTypes = mOfferType != null ? mOfferType.trailertypes : null;
        ArrayList<SelectType> cargoTypes = mOfferType != null ? mOfferType.cargotypes : null;
        ArrayList<Offer> loads = new ArrayList<>();
        ArrayList<Offer> inActiveLoads = new ArrayList<>();
        for (Offer offer : response.offers.offers) {
            offer.status = Offer.Status.valueOf(status);
            // Every city in the response is checked against all four ids, so the last matching
            // entry wins for each.
            for (Region city : response.offers.cities) {
                if (offer.fromRegionId == city.id) {
                    offer.fromRegionL = city;
                }
                if (offer.fromCityId == city.id) {
                    offer.fromCityL = city;
                }
                if (offer.toRegionId == city.id) {
                    offer.toRegionL = city;
                }
                if (offer.toCityId == city.id) {
                    offer.toCityL = city;
                }
            }
            if (response.offers.accounts != null)
                for (Account account : response.offers.accounts) {
                    if (account.id == offer.account) {
                        offer.userAccount = account;
                    }
                }

            if (trailerTypes != null) {
                // Builds a comma-separated title list in trailer order, such as "A, B". The first
                // match sets the text and later matches append to it.
                boolean firstName = true;
                for (int i = 0; i < offer.trailers.size(); i++) {
                    for (SelectType trailerType : trailerTypes) {
                        if (trailerType.getIndex() == offer.trailers.get(i)) {
                            if (firstName) offer.trailersNames = trailerType.getTitle();
                            else offer.trailersNames += ", " + trailerType.getTitle();
                            firstName = false;
                        }
                    }
                }
            }
            // Car types are re-read from storage for each offer. When missing, a fetch starts and
            // fills the cache for later offers or loads.
            carTypes = mLocalStorage.getCarType();
            if (carTypes == null) saveCars();
            if (mOfferType != null && cargoTypes != null && carTypes != null)
            offer.cargoTypeName = offer.getCargoTypeName(newCar, notNewCar, units, carTypes, cargoTypes);

            if (offer.boxes != null && !offer.boxes.isEmpty()) {
                offer.boxesTotalQuantity = 0;
                offer.boxesTotalWeight = 0;
                offer.boxesTotalVolume = 0;
                for (Box box : offer.boxes) {
                    offer.boxesTotalQuantity += box.getQuantity();
                    // Quantity is cast to double before multiplying, so the totals are computed in
                    // double. For example, 2 boxes of 1×2×3 add 12 to the volume.
                    offer.boxesTotalWeight += (double) box.getQuantity() * box.getWeight();
                    offer.boxesTotalVolume += (double) box.getQuantity() * box.getWidth() * box.getLength() * box.getHeight();
                }
            }
            // The extra cities are comma-separated ids such as "12, 34", trimmed and matched
            // against the response cities. An empty string splits to [""], so the checks below
            // skip it.
            String[] fromCity = offer.fromCityAdd.split(",");
            String[] toCity = offer.toCityAdd.split(",");
            if (fromCity.length > 0 && !fromCity[0].isEmpty()) {
                for (String cityId : fromCity) {
                    for (Region city : response.offers.cities) {
                        if (Integer.valueOf(cityId.trim()) == city.id) {
                            offer.fromCityAddList.add(city);
                        }
                    }
                }
            }

            if (toCity.length > 0 && !toCity[0].isEmpty()) {
                for (String cityId : toCity) {
                    for (Region city : response.offers.cities) {
                        if (Integer.valueOf(cityId.trim()) == city.id) {
                            offer.toCityAddList.add(city);
                        }
                    }
                }
            }
            if (response.offers.files != null && !response.offers.files.isEmpty()) {
                for (FileResponse fileResponse : response.offers.files) {
                    if (fileResponse.messageID == offer.id) {
                        offer.files.add(fileResponse);
                    }
                }
            }
            // Builds a Country for the offer's origin and destination ids when they appear among
            // the known flag ids.
            for (int countryId : Flags.getAllFlagRes()) {
                if (countryId == offer.fromCountryId)
                    offer.fromCountryC = new Country(countryId, Flags.getFlagRes(countryId), Flags.getName(countryId), Flags.getCode(countryId));
                if (countryId == offer.toCountryId)
                    offer.toCountryC = new Country(countryId, Flags.getFlagRes(countryId), Flags.getName(countryId), Flags.getCode(countryId));
            }

            if (offer.active == ACTIVE) loads.add(offer);
            else {
                // Inactive offers have their bid counters reset to zero.
                offer.bids.unseen = 0;
                offer.bids.total = 0;
                inActiveLoads.add(offer);
            }
            // for country id 29076 the "Russia " prefix is dropped from the name
            if (offer.fromCountryC != null && offer.fromCountryC.id == 29076) {
                offer.fromCountryC.name = offer.fromCountryC.name.replaceFirst("Russia ", "");
            }
            if (offer.toCountryC != null && offer.toCountryC.id == 29076) {
                offer.toCountryC.name = offer.toCountryC.name.replaceFirst("Russia ", "");
            }
        }
        Type type = GsonUtils.getOffersTypeArrayList();
        return new Pair<>(mGson.toJson(loads, type), mGson.toJson(inActiveLoads, type));
    }

    private void saveCars() {
        mOfferRepository.getCarTypes()
                .subscribe(
                        data -> {
                            // Updates the in-memory list and also caches it as JSON.
                            carTypes = data.cargos;
                            mLocalStorage.saveCarTypes(mGson.toJson(data.cargos));
                        },
                        err -> getViewState().showError(R.string.server_connection_error)
                );
    }

    private void saveOfferType(OfferTypes types) {
        // Cargo types are sorted before caching. In the CARGARAPIDO build, trailers of type 0 are
        // removed before the trailer sort.
        types.cargotypes = StorageUtils.sortCargoTypes(types.cargotypes);
        if (BuildConfig.CARGARAPIDO) {
            for (Iterator<SelectType> iterator = types.trailertypes.iterator(); iterator.hasNext(); ) {
                SelectType trailer = iterator.next();
                if (trailer.getType() == 0) {
                    iterator.remove();
                }
            }
            types.trailertypes = StorageUtils.sortTrailers(types.trailertypes);
        } else {
            types.trailertypes = StorageUtils.sortTrailers(types.trailertypes);
        }
        mLocalStorage.saveOfferTypes(new Gson().toJson(types));
        // The fetched currencies are also registered with Currency, which addSum-style title
        // lookups rely on.
        Currency.addCurrencies(types.currencies);
    }
}
