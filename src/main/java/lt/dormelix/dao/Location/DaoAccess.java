/*
 * Room DAO over the two location tables: inserts return the new row id, deletes return how many
 * rows were removed, and both reads are RxJava Singles that run their query when subscribed.
 */
package lt.dormelix.dao.Location;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

/**
 * Room access to the tracked points and the locally started routes.
 */
@Dao
public interface DaoAccess {

    @Insert
    long insertPoint(Point point);

    @Insert
    long insertRouteData(RouteData routeData);

    @Delete
    int deletePoints(List<Point> points);

    @Delete
    int deleteWorkingTime(List<RouteData> routeDatas);

    @Query("DELETE FROM point_table")
    void clearAllPointTable();

    @Query("DELETE FROM route_date_table")
    void clearAllTimeTable();

    /**
     * Removes only the route_date_table rows of one route; that route's points in point_table stay
     * until deleted separately.
     */
    @Query("DELETE FROM route_date_table WHERE route_id IS :routeID")
    void clearRoute(long routeID);

    @Query("SELECT * FROM point_table WHERE route_id IS :routeID")
    Single<List<Point>> getAllPoints(long routeID);

    @Query("SELECT * FROM route_date_table")
    Single<List<RouteData>> getRouteData();
}
