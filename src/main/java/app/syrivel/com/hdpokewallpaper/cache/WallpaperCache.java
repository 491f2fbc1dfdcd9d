/*
 * Keeps wallpapers in a single SQLite table keyed by id, storing the image and thumb URLs and a
 * selected flag as 0 or 1. Inserts never overwrite, so a known id keeps its first row, and
 * updateFavorite is the only call that changes a stored row. Both list reads go through query,
 * which rebuilds WallpaperObjects newest row first; getSavedIds returns bare ids in no set order.
 */
package app.syrivel.com.hdpokewallpaper.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.syrivel.com.hdpokewallpaper.Model.WallpaperObject;

import java.util.ArrayList;

/**
 * SQLite store of every wallpaper the app has seen, with its favourite flag. Lists come back last
 * added first.
 */
public class WallpaperCache extends SQLiteOpenHelper {
    private static final String TABLE = "wallpapers";

    public WallpaperCache(Context context) {
        // onCreate builds the table only when the database file does not yet exist, on the first
        // getReadableDatabase or getWritableDatabase call.
        super(context, "wallpapers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, image TEXT, thumb TEXT, selected INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<String> getSavedIds() {
        ArrayList<String> ids = new ArrayList<>();
        // No orderBy is given, so the order of ids is whatever SQLite returns.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            ids.add(cursor.getString(0));
        }
        cursor.close();
        return ids;
    }

    /**
     * False when the id is already stored or the insert fails.
     */
    public boolean addWallpaper(WallpaperObject wallpaper) {
        ContentValues values = new ContentValues();
        values.put("id", wallpaper.getId());
        values.put("image", wallpaper.getImage());
        values.put("thumb", wallpaper.getThumb());
        values.put("selected", wallpaper.isSelected() ? 1 : 0);
        // id is the primary key, so inserting an id that is already stored breaks the constraint,
        // and insert then returns -1 instead of throwing.
        return getWritableDatabase().insert(TABLE, null, values) != -1;
    }

    public ArrayList<WallpaperObject> getCachedWallpapers() {
        return query(null, null);
    }

    public ArrayList<WallpaperObject> getStoredWallpapers() {
        return query("selected = ?", new String[]{"1"});
    }

    public void updateFavorite(WallpaperObject wallpaper) {
        ContentValues values = new ContentValues();
        values.put("selected", wallpaper.isSelected() ? 1 : 0);
        // An id with no stored row matches nothing, and nothing changes.
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{wallpaper.getId()});
    }

    private ArrayList<WallpaperObject> query(String selection, String[] args) {
        ArrayList<WallpaperObject> wallpapers = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id", "image", "thumb", "selected"},
                selection, args, null, null, "rowid DESC");
        while (cursor.moveToNext()) {
            // Only a stored 1 reads as selected; any other value reads as not selected.
            wallpapers.add(new WallpaperObject(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3) == 1));
        }
        cursor.close();
        return wallpapers;
    }
}
