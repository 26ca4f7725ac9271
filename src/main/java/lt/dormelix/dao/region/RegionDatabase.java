package lt.dormelix.dao.region;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import lt.dormelix.entities.Region;

/**
 * Regions the user picked recently, newest first. Each region is kept whole as JSON, keyed by its
 * id and country, and only the latest MAX_RECENT picks are kept.
 */
public class RegionDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "db_regions";
    private static final int DATABASE_VERSION = 1;
    private static final int MAX_RECENT = 50;

    private static final String TABLE = "recent_regions";
    private static final String COLUMN_REGION_ID = "region_id";
    private static final String COLUMN_COUNTRY = "country";
    private static final String COLUMN_DATA = "data";
    private static final String COLUMN_USED_AT = "used_at";

    private final Gson mGson = new Gson();

    /**
     * A helper on the database. The caller closes it when done.
     */
    public static RegionDatabase getInstance(Context context) {
        return new RegionDatabase(context.getApplicationContext());
    }

    private RegionDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + COLUMN_REGION_ID + " INTEGER NOT NULL, "
                + COLUMN_COUNTRY + " INTEGER NOT NULL, "
                + COLUMN_DATA + " TEXT NOT NULL, "
                + COLUMN_USED_AT + " INTEGER NOT NULL, "
                + "PRIMARY KEY (" + COLUMN_REGION_ID + ", " + COLUMN_COUNTRY + "))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Stores the region as the most recent pick, replacing an earlier pick of the same region,
     * and drops the picks beyond the newest MAX_RECENT.
     */
    public void addRecent(Region region) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_REGION_ID, region.id);
        values.put(COLUMN_COUNTRY, region.country);
        values.put(COLUMN_DATA, mGson.toJson(region));
        values.put(COLUMN_USED_AT, System.currentTimeMillis());
        db.beginTransaction();
        try {
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.execSQL("DELETE FROM " + TABLE + " WHERE rowid NOT IN (SELECT rowid FROM " + TABLE
                            + " ORDER BY " + COLUMN_USED_AT + " DESC, rowid DESC LIMIT ?)",
                    new Object[]{MAX_RECENT});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Up to limit regions, the most recently picked first. Rows that no longer parse are skipped.
     */
    public ArrayList<Region> getRecent(int limit) {
        ArrayList<Region> regions = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT " + COLUMN_DATA + " FROM " + TABLE
                        + " ORDER BY " + COLUMN_USED_AT + " DESC, rowid DESC LIMIT ?",
                new String[]{String.valueOf(limit)});
        try {
            while (cursor.moveToNext()) {
                try {
                    Region region = mGson.fromJson(cursor.getString(0), Region.class);
                    if (region != null) {
                        regions.add(region);
                    }
                } catch (JsonSyntaxException ignored) {
                }
            }
        } finally {
            cursor.close();
        }
        return regions;
    }
}
