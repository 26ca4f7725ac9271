package lt.dormelix.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import lt.dormelix.dao.Location.Point;
import lt.dormelix.dao.Location.RouteData;

/**
 * On-device store of the routes started here and of their tracked points, kept until the points
 * reach the server. Nothing runs until the returned stream is subscribed.
 */
public interface GeoLocationStorage {

    Completable insertGoogleApiClientPoint(Point point);

    Completable deletePoints(List<Point> points);

    Completable insertRouteData(RouteData routeData);

    Completable clearAllPointTable();

    /**
     * Removes the stored route record; its points stay until deleted.
     */
    Completable clearRoute(long routeId);

    Single<List<Point>> getAllPoints(long routeId);

    Single<List<RouteData>> getRouteData();
}
