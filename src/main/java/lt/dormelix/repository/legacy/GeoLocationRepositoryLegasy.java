/*
 * Stores location points and route data in a local Room database that is built once in the
 * constructor and shared by every call. Writes and clears are wrapped in Completable.fromAction,
 * so the DAO work runs only when the Completable is subscribed. These are composed with
 * RxUtils.applySchedulersCompletable(). Reads return the DAO's own Singles composed with
 * RxUtils.applySchedulersSingle(). The three insert and delete actions also log whether they are
 * running on the main looper thread, together with the thread name.
 */
package lt.dormelix.repository.legacy;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import androidx.room.Room;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import lt.dormelix.dao.Location.GeoLocationDatabase;
import lt.dormelix.dao.Location.Point;
import lt.dormelix.dao.Location.RouteData;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.ui.utils.RxUtils;

public class GeoLocationRepositoryLegasy implements GeoLocationStorage {

    private static final String LOG_TAG = "GeoLocationRepository";
    /**
     * Assigned once in the constructor; every method reaches the DAO through it.
     */
    private GeoLocationDatabase mGeoLocationDatabase;
    /**
     * Field initializers run before the constructor body, so this name is already set when the
     * builder uses it.
     */
    private String DB_NAME = "db_geolocation";

    /**
     * Builds the Room database from the given context; each instance builds its own
     * GeoLocationDatabase with the same name.
     */
    public GeoLocationRepositoryLegasy(final Context appContext) {
        mGeoLocationDatabase = Room.databaseBuilder(appContext, GeoLocationDatabase.class, DB_NAME).build();
    }

    @Override
    public Completable insertGoogleApiClientPoint(final Point point) {
        // Nothing is inserted until subscription; an exception from the DAO becomes the
        // Completable's error instead of being thrown to the caller.
        return Completable.fromAction(() -> {
            mGeoLocationDatabase.daoAccess().insertPoint(point);
            // Logs true when the action runs on the Android main thread, which shows whether the
            // scheduler composition moved the write off it.
            Log.i(LOG_TAG, "GeoLocationRepositoryLegasy insertGoogleApiClientPoint" + Thread.currentThread().equals(Looper.getMainLooper().getThread()));
            Log.i(LOG_TAG, "GeoLocationRepositoryLegasy insertGoogleApiClientPoint" + Thread.currentThread().getName());
        }).compose(RxUtils.applySchedulersCompletable());
    }

    /**
     * Deletes exactly the given Point objects through the DAO; an empty list still runs the action
     * and completes.
     */
    @Override
    public Completable deletePoints(final List<Point> points) {
        return Completable.fromAction(() -> {
            mGeoLocationDatabase.daoAccess().deletePoints(points);
            Log.i(LOG_TAG, "GeoLocationRepositoryLegasy insertGoogleApiClientPoint" + Thread.currentThread().equals(Looper.getMainLooper().getThread()));
            Log.i(LOG_TAG, "GeoLocationRepositoryLegasy insertGoogleApiClientPoint" + Thread.currentThread().getName());
        }).compose(RxUtils.applySchedulersCompletable());
    }

    @Override
    public Completable insertRouteData(final RouteData routeData) {
        return Completable.fromAction(() -> {
            mGeoLocationDatabase.daoAccess().insertRouteData(routeData);
            Log.i(LOG_TAG, "GeoLocationRepositoryLegasy insertGoogleApiClientPoint" + Thread.currentThread().equals(Looper.getMainLooper().getThread()));
            Log.i(LOG_TAG, "GeoLocationRepositoryLegasy insertGoogleApiClientPoint" + Thread.currentThread().getName());
        }).compose(RxUtils.applySchedulersCompletable());
    }

    /**
     * Clears the point table through the DAO without logging, and only once subscribed.
     */
    @Override
    public Completable clearAllPointTable() {
        return Completable.fromAction(() -> mGeoLocationDatabase.daoAccess().clearAllPointTable())
                .compose(RxUtils.applySchedulersCompletable());
    }

    /**
     * Clears one route, selected by routeId, through the DAO.
     */
    @Override
    public Completable clearRoute(long routeId) {
        return Completable.fromAction(() -> mGeoLocationDatabase.daoAccess().clearRoute(routeId))
                .compose(RxUtils.applySchedulersCompletable());
    }

    /**
     * The DAO already returns a Single, so there is no fromAction wrapper; the query is filtered
     * by routeId.
     */
    @Override
    public Single<List<Point>> getAllPoints(long routeId) {
        return mGeoLocationDatabase.daoAccess()
                .getAllPoints(routeId)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<List<RouteData>> getRouteData() {
        return mGeoLocationDatabase.daoAccess()
                .getRouteData()
                .compose(RxUtils.applySchedulersSingle());
    }
}
