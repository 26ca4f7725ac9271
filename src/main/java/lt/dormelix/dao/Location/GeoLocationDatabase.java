package lt.dormelix.dao.Location;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Room database of tracked points and locally started routes.
 */
@Database(entities = {Point.class, RouteData.class}, version = 1, exportSchema = false)
public abstract class GeoLocationDatabase extends RoomDatabase {

    public abstract DaoAccess daoAccess();
}
