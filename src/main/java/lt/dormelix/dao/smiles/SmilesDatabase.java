package lt.dormelix.dao.smiles;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import java.util.ArrayList;

/**
 * Smiles the user sent recently, newest first: the smile code and its image link. A smile used
 * again moves to the front; only the newest MAX_RECENT are kept.
 */
public class SmilesDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "db_smiles";
    private static final int DATABASE_VERSION = 1;
    private static final int MAX_RECENT = 30;

    private static final String TABLE = "recent_smiles";
    private static final String COLUMN_CODE = "code";
    private static final String COLUMN_LINK = "link";
    private static final String COLUMN_USED_AT = "used_at";

    /**
     * A helper on the database. The caller closes it when done.
     */
    public static SmilesDatabase getInstance(Context context) {
        return new SmilesDatabase(context.getApplicationContext());
    }

    private SmilesDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + COLUMN_CODE + " TEXT PRIMARY KEY NOT NULL, "
                + COLUMN_LINK + " TEXT, "
                + COLUMN_USED_AT + " INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Records a smile as the most recent one and drops those beyond the newest MAX_RECENT.
     */
    public void addRecentSmiles(String code, String link) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_CODE, code);
        values.put(COLUMN_LINK, link);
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
     * The recent smiles, newest first, as (code, link) pairs.
     */
    public ArrayList<Pair<String, String>> getRecentSmles() {
        ArrayList<Pair<String, String>> smiles = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT " + COLUMN_CODE + ", " + COLUMN_LINK + " FROM " + TABLE
                + " ORDER BY " + COLUMN_USED_AT + " DESC, rowid DESC", null);
        try {
            while (cursor.moveToNext()) {
                smiles.add(new Pair<>(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return smiles;
    }
}
