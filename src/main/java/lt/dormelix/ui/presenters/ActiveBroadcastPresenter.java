/*
 * Builds the list for the active-broadcast screen and, as a side effect, ends tracking for stored
 * routes that are no longer active. getData zips the broadcast list with the user's current
 * routes, turns them into adapter holders grouped under headers, and shows either that list or a
 * placeholder. Each load also runs checkAliveRoute, which reads local route data. If no stored
 * route is active, each route is taken through uploading its points, deleting them locally,
 * stopping it on the server, clearing it locally and telling the view to stop its service.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.dormelix.R;
import lt.dormelix.dao.Location.Point;
import lt.dormelix.dao.Location.RouteData;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.PointsRequest;
import lt.dormelix.entities.Route;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.adapters.ActiveBroadcastAdapter;
import lt.dormelix.ui.services.geolocation.Constants;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.view.ActiveBroadcastView;

@InjectViewState
public class ActiveBroadcastPresenter extends BasePresenter<ActiveBroadcastView> {

    private TrackingRepository mTrackingRepository;
    private MessengerRepository mMessengerRepository;
    private GeoLocationStorage mGeoLocationStorage;
    /**
     * Owned by this presenter and separate from BasePresenter's; holds the tracking chains and is
     * cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;
    private Gson mGson;

    public ActiveBroadcastPresenter(TrackingRepository trackingRepository, MessengerRepository messengerRepository,
                                    GeoLocationStorage geoLocationStorage, Gson gson) {
        this.mTrackingRepository = trackingRepository;
        this.mMessengerRepository = messengerRepository;
        this.mGeoLocationStorage = geoLocationStorage;
        this.mGson = gson;
        this.mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getData();
    }

    private void getData() {
        // zip waits for both responses; the combiner assembles the whole list before the view sees
        // anything.
        Single.zip(mMessengerRepository.getBroadcastList(), mTrackingRepository.getMyCurrentTranslation(),
                (respBroadcastAll, respRoutes) -> {
                    // Reverses incoming in place, so the loop below walks it in reversed order.
                    if (respBroadcastAll != null) Collections.reverse(respBroadcastAll.incoming);

                    ArrayList listBroadCasts = new ArrayList<>();

                    if (respRoutes != null && respRoutes.routes != null && !respRoutes.routes.isEmpty()) {
                        Route aliveRoute = getAliveRoute(respRoutes.routes);

                        if (aliveRoute != null) {
                            listBroadCasts.add(new ActiveBroadcastAdapter.HeaderDataHolder(R.string.broadcast_active));
                            listBroadCasts.add(new ActiveBroadcastAdapter.MyRouteDataHolder(aliveRoute));

                            // With routes ids 7, 9 and 12 and 9 alive, the list becomes: active
                            // header, 9, unfinished header, 7, 12; the id check skips the alive
                            // route.
                            if (respRoutes.routes.size() >= 2) {
                                listBroadCasts.add(new ActiveBroadcastAdapter.HeaderDataHolder(R.string.broadcast_not_finished));

                                for (int i = 0; i < respRoutes.routes.size(); i++) {
                                    if (aliveRoute.id != respRoutes.routes.get(i).id) {
                                        listBroadCasts.add(new ActiveBroadcastAdapter.MyRouteDataHolder(respRoutes.routes.get(i), true));
                                    }
                                }
                            }
                        } else {
                            // With no alive route, every route goes under the unfinished header.
                            listBroadCasts.add(new ActiveBroadcastAdapter.HeaderDataHolder(R.string.broadcast_not_finished));
                            for (int i = 0; i < respRoutes.routes.size(); i++) {
                                listBroadCasts.add(new ActiveBroadcastAdapter.MyRouteDataHolder(respRoutes.routes.get(i), true));
                            }
                        }
                    }

                    if (respBroadcastAll != null && respBroadcastAll.incoming != null && !respBroadcastAll.incoming.isEmpty()) {

                        listBroadCasts.add(new ActiveBroadcastAdapter.HeaderDataHolder(R.string.broadcast_income));

                        boolean isActive = false;

                        for (int i = 0; i < respBroadcastAll.incoming.size(); i++) {


                            // Only incoming broadcasts with a locationBroadcast of status 0 are
                            // shown; each route gets the sender's user, a Country rebuilt from the
                            // company country id, and its age in minutes since createDate.
                            if (respBroadcastAll.incoming.get(i).locationBroadcast != null
                                    && respBroadcastAll.incoming.get(i).locationBroadcast.status == 0) {
                                Route currentRoute = respBroadcastAll.incoming.get(i).locationBroadcast;
                                currentRoute.user = respBroadcastAll.incoming.get(i).user;

                                respBroadcastAll.incoming.get(i).user.company.countryObject = new Country(
                                        respBroadcastAll.incoming.get(i).user.company.country.id,
                                        Flags.getFlagRes(respBroadcastAll.incoming.get(i).user.company.country.id),
                                        Flags.getName(respBroadcastAll.incoming.get(i).user.company.country.id),
                                        Flags.getCode(respBroadcastAll.incoming.get(i).user.company.country.id)
                                );

                                currentRoute.time = DateUtils.getMinutesBetweenDateAndCurrentDate(currentRoute.createDate);

                                listBroadCasts.add(new ActiveBroadcastAdapter.IncomeRouteDataHolder(currentRoute));
                                isActive = true;
                            }
                        }

                        // drop the income header when no incoming broadcast was added
                        if (!isActive) listBroadCasts.remove(listBroadCasts.size() - 1);
                    }

                    // Starts the local tracking check on every load, independent of what the list
                    // contains.
                    checkAliveRoute();
                    return listBroadCasts;
                })
                .compose(getProgressTransformer())
                .subscribe(result -> {
                    // An empty list, with no routes and no added incoming broadcasts, shows the
                    // placeholder instead.
                    if (result.isEmpty()) getViewState().showPlaceholder();
                    else getViewState().showData(result);
                }, err -> {
                    getViewState().showError(err.getMessage());
                    getViewState().showError(err.getMessage());
                });
    }

    /**
     * Returns the first route whose finishDate passes DateUtils.isServerDateBeforeCurrentTime, or
     * null if none does.
     */
    private Route getAliveRoute(ArrayList<Route> routes) {
        if (routes.isEmpty()) return null;

        for (int i = 0; i < routes.size(); i++) {
            if (DateUtils.isServerDateBeforeCurrentTime(routes.get(i).finishDate)) return routes.get(i);
        }

        return null;
    }

    private void checkAliveRoute() {
        mCompositeDisposable.add(mGeoLocationStorage.getRouteData().subscribe(this::checkActiveRouteData, Throwable::printStackTrace));
    }

    /**
     * One stored route whose endTime passes isBeforeCurrentTime is enough to show the foreground
     * state; otherwise every stored route is flushed and stopped.
     */
    private void checkActiveRouteData(List<RouteData> routeData) {
        RouteData activeRoute = null;

        for (int i = 0; i < routeData.size(); i++) {
            if (DateUtils.isBeforeCurrentTime(routeData.get(i).endTime)) {
                activeRoute = routeData.get(i);
                break;
            }
        }

        if (activeRoute != null) getViewState().showAliveForeground();
        else {
            for (int i = 0; i < routeData.size(); i++) {
                stopAliveForeground(routeData.get(i).routeID);
            }
        }
    }

    public void stopAliveForeground(long routeID) {
        mCompositeDisposable.add(mGeoLocationStorage.getAllPoints(routeID)
                .subscribe(points -> sendPoints(points, routeID), Throwable::printStackTrace));
    }

    private void sendPoints(List<Point> points, long routeID) {
        // With no stored points the route is stopped straight away. Otherwise points are deleted
        // only after the server answers RESULT_POINT_OK, so on any other answer they stay stored
        // and the next check tries again.
        if (points.isEmpty()) sentStopRoute(routeID);
        else {
            PointsRequest request = new PointsRequest();
            // The request takes its id from the first point, and each point becomes one entry via
            // toArrayObjects.
            request.id = points.get(0).routeID;
            for (int i = 0; i < points.size(); i++) {
                request.points.add(points.get(i).toArrayObjects());
            }

            Log.i("RouteDet", "mGson.toJson(request) " + mGson.toJson(request));

            mCompositeDisposable.add(mTrackingRepository.sendPoints(mGson.toJson(request))
                    .subscribe(res -> {
                        if (res.result == Constants.RESULT_POINT_OK) {
                            mCompositeDisposable.add(mGeoLocationStorage.deletePoints(points)
                                    .subscribe(() -> sentStopRoute(routeID), Throwable::printStackTrace));
                        }
                    }, Throwable::printStackTrace));
        }
    }

    private void sentStopRoute(long routeID) {
        // The local route is cleared only after the server confirms the stop with
        // RESULT_RESPONSE_OK, and only then is the view told to stop its service.
        mCompositeDisposable.add(mTrackingRepository.stopRouteTranslation(routeID)
                .subscribe(resp -> {
                    if (resp.result == Constants.RESULT_RESPONSE_OK) {
                        mCompositeDisposable.add(mGeoLocationStorage.clearRoute(routeID)
                                .subscribe(this::stopService));
                    }
                }, Throwable::printStackTrace));
    }

    private void stopService() {
        getViewState().stopService();
    }

    ///// PUBLIC METHODS
    public void update() {
        getData();
    }

    // LIFECYCLE
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super, which disposes BasePresenter's own container.
        mCompositeDisposable.clear();
    }

    public void onRefresh() {
        getData();
    }
}
