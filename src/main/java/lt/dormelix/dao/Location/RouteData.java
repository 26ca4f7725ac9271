package lt.dormelix.dao.Location;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lt.dormelix.api.data.RouteResponse;
import lt.dormelix.entities.Route;
import lt.dormelix.ui.utils.DateUtils;

/**
 * A route started on this device. createTime and endTime are device-zone "dd.MM.yyyy HH:mm"
 * texts, the format DateUtils.isBeforeCurrentTime reads.
 */
@Entity(tableName = "route_date_table")
public class RouteData {

    private static final String DB_DATE_PATTERN = "dd.MM.yyyy HH:mm";
    private static final String SERVER_DATE_PATTERN = "yyyy-MM-dd HH:mm";

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int id;

    @ColumnInfo(name = "create_time")
    public String createTime;

    @ColumnInfo(name = "end_time")
    public String endTime;

    @ColumnInfo(name = "link")
    public String link;

    @ColumnInfo(name = "route_id")
    public long routeID;

    /**
     * Local record of a route the server has just started: the route's id and link, starting now
     * and ending after the given hours and minutes.
     *
     * @throws IllegalArgumentException when the response holds no route
     */
    public static RouteData createData(RouteResponse response, int hours, int minutes) {
        if (response == null || response.routes == null || response.routes.isEmpty()
                || response.routes.get(0) == null) {
            throw new IllegalArgumentException("The started route is missing from the response");
        }
        Route route = response.routes.get(0);
        RouteData data = new RouteData();
        data.routeID = route.id;
        data.link = route.link;
        data.createTime = DateUtils.getCurrentDateForDB();
        data.endTime = DateUtils.appendHoursAndMinutesToCurrentDate(hours, minutes);
        return data;
    }

    /**
     * The stored route as an active Route, with its dates in the server's "yyyy-MM-dd HH:mm" form.
     */
    public static Route updateData(RouteData data) {
        Route route = new Route();
        route.id = data.routeID;
        route.link = data.link;
        route.status = 0;
        route.createDate = DateUtils.getConvertedDate(data.createTime, DB_DATE_PATTERN, SERVER_DATE_PATTERN);
        route.finishDate = DateUtils.getConvertedDate(data.endTime, DB_DATE_PATTERN, SERVER_DATE_PATTERN);
        return route;
    }
}
