/*
 * Room's generated implementation of GeoLocationDatabase, which wires the schema into SQLite and
 * hands out the DAO. createOpenHelper builds a RoomOpenHelper whose delegate creates the tables,
 * drops them on a destructive migration, forwards lifecycle events to registered callbacks, and
 * checks on open that the existing tables match the entities. createInvalidationTracker names both
 * tables so observers are told when they change. clearAllTables empties both tables together, and
 * daoAccess creates the DAO lazily once and shares it across threads.
 */
package lt.dormelix.dao.Location;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of GeoLocationDatabase: schema version 1 with point_table and
 * route_date_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoLocationDatabase_Impl extends GeoLocationDatabase {
  // Volatile so that the unlocked read in daoAccess sees a fully constructed DAO published by
  // another thread.
  private volatile DaoAccess _daoAccess;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version and must equal the version on @Database;
    // the two hash strings are compared by Room with the stored one to spot a schema that changed
    // without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror the Point fields: primitive fields become NOT NULL, while time, a String,
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `time` TEXT, `route_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route_date_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` TEXT, `end_time` TEXT, `link` TEXT, `route_id` INTEGER NOT NULL)");
        // Room keeps the schema identity hash in its own master table and reads it back on later
        // opens to decide whether the file still matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb08dfc935afe18a55c297b4278bbe56')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on a destructive migration; the callbacks are told only after both tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `point_table`");
        _db.execSQL("DROP TABLE IF EXISTS `route_date_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is recorded and the invalidation tracker started before user callbacks run,
        // so a callback can already query and observers get change events.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's standard step before a migration: triggers it created for FTS tables are dropped
        // so the migration can change those tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected layout of each table and compares it with what TableInfo.read finds
        // in the file; the first mismatch returns a failure holding both descriptions, which Room
        // reports as an error.
        final HashMap<String, TableInfo.Column> _columnsPointTable = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, type, not-null flag and primary key position; id is key position 1,
        // and a 0 on the other columns means they are not part of the key.
        _columnsPointTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTable.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTable.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointTable = new TableInfo("point_table", _columnsPointTable, _foreignKeysPointTable, _indicesPointTable);
        final TableInfo _existingPointTable = TableInfo.read(_db, "point_table");
        // For example, a point_table left without its route_id column reads back with four
        // columns, equals fails, and the message shows both the expected and the found layouts.
        if (! _infoPointTable.equals(_existingPointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "point_table(lt.dormelix.dao.Location.Point).\n"
                  + " Expected:\n" + _infoPointTable + "\n"
                  + " Found:\n" + _existingPointTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRouteDateTable = new HashMap<String, TableInfo.Column>(5);
        _columnsRouteDateTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDateTable.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDateTable.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDateTable.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteDateTable.put("route_id", new TableInfo.Column("route_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteDateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteDateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteDateTable = new TableInfo("route_date_table", _columnsRouteDateTable, _foreignKeysRouteDateTable, _indicesRouteDateTable);
        final TableInfo _existingRouteDateTable = TableInfo.read(_db, "route_date_table");
        if (! _infoRouteDateTable.equals(_existingRouteDateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "route_date_table(lt.dormelix.dao.Location.RouteData).\n"
                  + " Expected:\n" + _infoRouteDateTable + "\n"
                  + " Found:\n" + _existingRouteDateTable);
        }
        // Reached only when both tables match their entities.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bb08dfc935afe18a55c297b4278bbe56", "8b08da6beea9920d386d42c0af1562b5");
    // Opens the file named in the configuration with the callback above; the factory from the
    // configuration decides which SQLite implementation serves it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist here, so both maps are empty and only the two entity
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "point_table","route_date_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if a statement
      // throws, endTransaction in finally rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `point_table`");
      _db.execSQL("DELETE FROM `route_date_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the write-ahead log is checkpointed and the file vacuumed to
      // give back the freed space; VACUUM cannot run inside a transaction, hence the inTransaction
      // check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DaoAccess daoAccess() {
    // Double-checked locking: the lock is taken only while the DAO is still null, and the second
    // null check inside stops two threads from each creating one.
    if (_daoAccess != null) {
      return _daoAccess;
    } else {
      synchronized(this) {
        if(_daoAccess == null) {
          _daoAccess = new DaoAccess_Impl(this);
        }
        return _daoAccess;
      }
    }
  }
}
