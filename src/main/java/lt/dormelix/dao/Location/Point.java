package lt.dormelix.dao.Location;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One tracked position of a route, kept until it has been sent to the server. time is the UTC
 * "yyyy-MM-dd HH:mm:ss" text of the fix.
 */
@Entity(tableName = "point_table")
public class Point {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int id;

    @ColumnInfo(name = "longitude")
    public double longitude;

    @ColumnInfo(name = "latitude")
    public double latitude;

    @ColumnInfo(name = "time")
    public String time;

    @ColumnInfo(name = "route_id")
    public long routeID;

    /**
     * The point as sent in a points request: latitude, longitude and time.
     */
    public Object[] toArrayObjects() {
        return new Object[]{latitude, longitude, time};
    }

    @Override
    public String toString() {
        return "Point{id=" + id + ", routeID=" + routeID + ", latitude=" + latitude
                + ", longitude=" + longitude + ", time=" + time + "}";
    }
}
