/*
 * Implements DaoAccess with Room over two tables: point_table holds coordinates with a time and a
 * route id, and route_date_table holds create and end times, a link and a route id. Each write
 * runs synchronously in its own transaction, while the two reads return RxJava Singles that query
 * only when subscribed. Insert, delete and clear statements are built once in the constructor and
 * reused. Inserts with an id of 0 let SQLite assign a new row id.
 */
package lt.dormelix.dao.Location;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoAccess_Impl implements DaoAccess {
  /**
   * The database that every adapter, shared statement and query runs against.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Point> __insertionAdapterOfPoint;

  private final EntityInsertionAdapter<RouteData> __insertionAdapterOfRouteData;

  private final EntityDeletionOrUpdateAdapter<Point> __deletionAdapterOfPoint;

  private final EntityDeletionOrUpdateAdapter<RouteData> __deletionAdapterOfRouteData;

  /**
   * Shared statements are pooled, so each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllPointTable;

  private final SharedSQLiteStatement __preparedStmtOfClearAllTimeTable;

  private final SharedSQLiteStatement __preparedStmtOfClearRoute;

  public DaoAccess_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPoint = new EntityInsertionAdapter<Point>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unset id of 0 into NULL so SQLite picks the next row id. A nonzero
        // id is inserted as given, and ABORT makes a duplicate id fail the insert.
        return "INSERT OR ABORT INTO `point_table` (`id`,`longitude`,`latitude`,`time`,`route_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Point value) {
        stmt.bindLong(1, value.id);
        stmt.bindDouble(2, value.longitude);
        stmt.bindDouble(3, value.latitude);
        // A null time is bound as SQL NULL rather than passed to bindString.
        if (value.time == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.time);
        }
        stmt.bindLong(5, value.routeID);
      }
    };
    this.__insertionAdapterOfRouteData = new EntityInsertionAdapter<RouteData>(__db) {
      @Override
      public String createQuery() {
        // Follows the same id rule as the point insert: an id of 0 becomes NULL and a new id is
        // assigned.
        return "INSERT OR ABORT INTO `route_date_table` (`id`,`create_time`,`end_time`,`link`,`route_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteData value) {
        stmt.bindLong(1, value.id);
        if (value.createTime == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.createTime);
        }
        if (value.endTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.endTime);
        }
        if (value.link == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.link);
        }
        stmt.bindLong(5, value.routeID);
      }
    };
    this.__deletionAdapterOfPoint = new EntityDeletionOrUpdateAdapter<Point>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on the primary key alone, so only the id of each Point passed in
        // matters.
        return "DELETE FROM `point_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Point value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__deletionAdapterOfRouteData = new EntityDeletionOrUpdateAdapter<RouteData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `route_date_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteData value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfClearAllPointTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM point_table";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllTimeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM route_date_table";
        return _query;
      }
    };
    this.__preparedStmtOfClearRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the route_date_table rows of one route only; point_table rows for that route
        // stay in place.
        final String _query = "DELETE FROM route_date_table WHERE route_id IS ?";
        return _query;
      }
    };
  }

  @Override
  public long insertPoint(Point point) {
    // Fails fast when called inside a suspending transaction. The insert then runs in its own
    // transaction and returns the row id of the new row.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPoint.insertAndReturnId(point);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insertRouteData(RouteData routeData) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRouteData.insertAndReturnId(routeData);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deletePoints(List<Point> points) {
    db.assertNotSuspendingTransaction();
    int _total = 0;
    db.beginTransaction();
    try {
      // handleMultiple runs the id delete once per item and adds up the affected rows; for
      // example, three points of which one no longer exists give 2.
      _total +=__deletionAdapterOfPoint.handleMultiple(points);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteWorkingTime(List<RouteData> routeDatas) {
    db.assertNotSuspendingTransaction();
    int _total = 0;
    db.beginTransaction();
    try {
      _total +=__deletionAdapterOfRouteData.handleMultiple(routeDatas);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clearAllPointTable() {
    db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllPointTable.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClearAllPointTable.release(_stmt);
    }
  }

  @Override
  public void clearAllTimeTable() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllTimeTable.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClearAllTimeTable.release(_stmt);
    }
  }

  @Override
  public void clearRoute(long routeID) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRoute.acquire();
    int _argIndex = 1;
    // The route id is bound before the transaction starts, into the only argument slot.
    _stmt.bindLong(_argIndex, routeID);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClearRoute.release(_stmt);
    }
  }

  @Override
  public Single<List<Point>> getAllPoints(long routeID) {
    // With a long bound, IS matches the route id as = would, and every matching row becomes a new
    // Point.
    final String _sql = "SELECT * FROM point_table WHERE route_id IS ?";
    // Reserves a pooled query with one argument slot. It is released in finalize rather than after
    // the query, so the Single can run its callable on every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeID);
    // Nothing runs until subscription. The query then runs on the subscribing thread and emits the
    // whole list, which is empty when no rows match.
    return RxRoom.createSingle(new Callable<List<Point>>() {
      @Override
      public List<Point> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indices are looked up by name once per query and throw if a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRouteID = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          // Presized to the cursor's row count.
          final List<Point> _result = new ArrayList<Point>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Point _item;
            _item = new Point();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.time = _cursor.getString(_cursorIndexOfTime);
            _item.routeID = _cursor.getLong(_cursorIndexOfRouteID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<RouteData>> getRouteData() {
    // Reads every route row with no filter. Execution is deferred and the query is released in
    // finalize, as in getAllPoints.
    final String _sql = "SELECT * FROM route_date_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<RouteData>>() {
      @Override
      public List<RouteData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfRouteID = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final List<RouteData> _result = new ArrayList<RouteData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteData _item;
            _item = new RouteData();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
            _item.endTime = _cursor.getString(_cursorIndexOfEndTime);
            _item.link = _cursor.getString(_cursorIndexOfLink);
            _item.routeID = _cursor.getLong(_cursorIndexOfRouteID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
