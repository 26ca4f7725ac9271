/*
 * Drives route sharing. When sharing is requested, it looks for a usable route first in local
 * storage and then on the server, and asks the view to check permissions only when neither has
 * one. createRoute registers a route on the server, stores it locally and keeps it as
 * mCurrentRoute. sendLocation then uploads a location as a point of that route, and starts
 * tracking and opens the share intent when the server answers with the OK result or when any step
 * fails. attachRepositories must run before the share and route calls, since it supplies the
 * repositories and creates the disposable container; route state lives in fields between the view
 * callbacks.
 */
package lt.dormelix.ui.presenters.fragments_presenters;

import android.location.Location;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lt.dormelix.api.data.ResultResponse;
import lt.dormelix.api.data.RouteListResponse;
import lt.dormelix.api.data.RouteResponse;
import lt.dormelix.dao.Location.RouteData;
import lt.dormelix.entities.PointsRequest;
import lt.dormelix.entities.Route;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.presenters.BasePresenter;
import lt.dormelix.ui.services.geolocation.Constants;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.view.fragments_views.LocationView;

@InjectViewState
public class LocationPresenter extends BasePresenter<LocationView> {

    /**
     * Created in attachRepositories; it holds the shareClicked and sendLocation subscriptions so
     * unsubsribe can drop them.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Route used for sharing and point upload. It is set from local storage by shareClicked or by
     * createRoute, and must be non-null before sendLocation or shareCurrentLink run.
     */
    private RouteData mCurrentRoute;
    /**
     * Alive route found on the server by checkServerForAliveRoute; shareServerLink reads it, so
     * that call needs this field to be set first.
     */
    private Route mRouteFromServer;
    private Gson mGson;

    private TrackingRepository mRepository;
    private GeoLocationStorage mGeoLocationStorage;

    public LocationPresenter(Gson gson) {
        this.mGson = gson;
    }

    public void attachRepositories(TrackingRepository repository, GeoLocationStorage geoLocationStorage) {
        mRepository = repository;
        mGeoLocationStorage = geoLocationStorage;
        mCompositeDisposable = new CompositeDisposable();
    }

    public void shareClicked() {

        mCompositeDisposable.add(mGeoLocationStorage.getRouteData()
                .compose(getProgressTransformer())
                .subscribe(new Consumer<List<RouteData>>() {
                    @Override
                    public void accept(List<RouteData> routeData) throws Exception {
                        // A local route that passes the time check wins over any server route; the
                        // server is asked only when no local route does.
                        mCurrentRoute = getActiveRouteData(routeData);
                        if (mCurrentRoute == null) {
                            checkServerForAliveRoute();
                        } else {
                            getViewState().showDialogAboutCurrentRoute();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getViewState().showError(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Registers a route lasting the given time; for example, hours 2 and minutes 30 send 150
     * minutes to the server.
     */
    public void createRoute(final int hours, final int minutes) {
        mRepository.registerRoute(hours * 60 + minutes)
                .flatMap(new Function<RouteResponse, SingleSource<RouteData>>() {
                    @Override
                    public SingleSource<RouteData> apply(RouteResponse response) throws Exception {
                        // The server response plus the chosen duration become local RouteData.
                        // toSingleDefault passes the same object on once it is inserted, so a
                        // failed insert reaches the error consumer instead.
                        RouteData data = RouteData.createData(response, hours, minutes);
                        return mGeoLocationStorage.insertRouteData(data).toSingleDefault(data);
                    }
                })
                .compose(getProgressTransformer())
                .subscribe(new Consumer<RouteData>() {
                    @Override
                    public void accept(RouteData routeData) throws Exception {
                        // Kept so sendLocation and shareCurrentLink can use the new route's id and
                        // link.
                        LocationPresenter.this.mCurrentRoute = routeData;

                        getViewState().trackFirstPoint();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getViewState().showError(throwable.getMessage());
                    }
                });
    }

    /**
     * Each emitted location becomes its own upload. mCurrentRoute must already be set, since its
     * routeID tags the point and its link is shared.
     */
    public void sendLocation(Observable<Location> locationObservable) {
        mCompositeDisposable.add(locationObservable
                .compose(RxUtils.<Location>applySchedulersObservable())
                .subscribe(new Consumer<Location>() {
                    @Override
                    public void accept(Location location) throws Exception {
                        // The request carries exactly one point, built from latitude, longitude
                        // and the current device time.
                        PointsRequest request = new PointsRequest();
                        request.id = mCurrentRoute.routeID;
                        request.points.add(toArrayObjects(location));

                        mRepository.sendPoints(mGson.toJson(request))
                                .subscribe(new Consumer<ResultResponse>() {
                                    @Override
                                    public void accept(ResultResponse resultResponse) throws Exception {
                                        // Only the OK result starts tracking and sharing; any
                                        // other result code leaves the view unchanged.
                                        if (resultResponse.result == Constants.RESULT_POINT_OK) {
                                            getViewState().startTrackingService();
                                            getViewState().openShareIntent(mCurrentRoute.link, String.valueOf(mCurrentRoute.routeID));
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // An upload error still starts tracking and opens the
                                        // share intent, so the route is shared even when the first
                                        // point was not stored.
                                        throwable.printStackTrace();

                                        getViewState().startTrackingService();
                                        getViewState().openShareIntent(mCurrentRoute.link, String.valueOf(mCurrentRoute.routeID));
                                    }
                                });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the location stream itself are handled the same way as
                        // upload errors.
                        throwable.printStackTrace();

                        getViewState().startTrackingService();
                        getViewState().openShareIntent(mCurrentRoute.link, String.valueOf(mCurrentRoute.routeID));
                    }
                })
        );
    }

    /**
     * Packs a point as [latitude, longitude, timestamp]; the timestamp is the time of sending, not
     * a time read from the Location.
     */
    private Object[] toArrayObjects(final Location location) {
        return new Object[]{location.getLatitude(),
                location.getLongitude(),
                DateUtils.getDateTimeFormatNormal()
                        .format(Calendar.getInstance().getTime())
        };
    }


    /**
     * Asks the server for the user's routes. A missing or empty list, or a list with no alive
     * route, falls through to checkPermissions.
     */
    private void checkServerForAliveRoute() {

        mRepository.getMyCurrentTranslation()
                .compose(getProgressTransformer())
                .subscribe(new Consumer<RouteListResponse>() {
                    @Override
                    public void accept(RouteListResponse routeListResponse) throws Exception {
                        if (routeListResponse != null && routeListResponse.routes != null && !routeListResponse.routes.isEmpty()) {
                            // Stored for shareServerLink.
                            mRouteFromServer = getAliveRoute(routeListResponse.routes);

                            if (mRouteFromServer == null) {
                                getViewState().checkPermissions();
                            } else {
                                getViewState().showDialogAboutAliveRoute();
                            }
                        } else {
                            getViewState().checkPermissions();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getViewState().showError(throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Returns the first entry in list order whose endTime passes DateUtils.isBeforeCurrentTime, or
     * null for an empty list or no match; later matches are ignored.
     */
    private RouteData getActiveRouteData(List<RouteData> list) {
        if (list.isEmpty()) {
            return null;
        }

        for (int i = 0; i < list.size(); i++) {
            if (DateUtils.isBeforeCurrentTime(list.get(i).endTime)) {
                return list.get(i);
            }
        }

        return null;
    }

    /**
     * Same first-match search over server routes, using DateUtils.isServerDateBeforeCurrentTime on
     * finishDate, returning null when none matches.
     */
    private Route getAliveRoute(ArrayList<Route> list) {
        if (list.isEmpty()) {
            return null;
        }

        for (int i = 0; i < list.size(); i++) {
            if (DateUtils.isServerDateBeforeCurrentTime(list.get(i).finishDate)) {
                return list.get(i);
            }
        }

        return null;
    }

    /**
     * Clears the subscriptions held in mCompositeDisposable, those of shareClicked and
     * sendLocation; clear leaves the container usable for later additions.
     */
    public void unsubsribe() {
        mCompositeDisposable.clear();
    }

    /**
     * Shares the server route without starting the tracking service, unlike shareCurrentLink.
     */
    public void shareServerLink() {
        getViewState().openShareIntent(mRouteFromServer.link, String.valueOf(mRouteFromServer.id));
    }

    /**
     * Uses the local route found by shareClicked or made by createRoute.
     */
    public void shareCurrentLink() {
        getViewState().startTrackingService();
        getViewState().openShareIntent(mCurrentRoute.link, String.valueOf(mCurrentRoute.routeID));
    }
}
