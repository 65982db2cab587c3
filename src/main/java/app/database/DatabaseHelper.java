/*
 * Serves the app's content from an encrypted SQLCipher database that ships as a raw resource and
 * is copied into place rather than built with SQL. The constructor reads the key from shared
 * preferences and copies the bundled file on first run. onUpgrade copies it again when the schema
 * version rises, carrying the user's OwnCreation rows across the copy. Each data method opens its
 * own connection to the file at dbPath plus the name, reads or writes, then closes it, so the
 * database field is touched only by ensureDatabaseOpen and close. Most data methods are
 * synchronized on the helper, so those calls on one instance run one at a time.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;

import com.application.marathisuvicharanddinvishesh.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import events.DayEvent;
import app.models.Kodi;
import app.models.Mhani;
import app.models.OwnCreation;
import app.models.Suvichar;

import net.zetetic.database.Logger;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * The same name is appended to dbPath to form the file that every data method opens, besides
     * naming the helper's database.
     */
    private static final String DATABASE_NAME = "msdc.db";
    /**
     * Raising this number makes the next getWritableDatabase call run onUpgrade, which replaces
     * the file with the bundled copy.
     */
    private static final int SCHEMA_VERSION = 14;
    /**
     * Static, so it is shared by every instance and holds the path set by the most recently
     * constructed helper.
     */
    public static String dbPath;
    /**
     * Read once in the constructor and passed to every open, including the first-run create. It
     * falls back to a fixed default string when the preference has no DbKey entry.
     */
    public final String dbKey;
    /**
     * Assigned only in ensureDatabaseOpen and cleared in close; the query methods below open their
     * own connections instead.
     */
    public SQLiteDatabase database;
    public final Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, SCHEMA_VERSION);
        dbPath = context.getDatabasePath(DATABASE_NAME).getPath();
        this.context = context;
        // The preference file name comes from a string resource, the same lookup
        // getRandomSuvicharForMode repeats for EducationalMode.
        SharedPreferences sp = context.getSharedPreferences(context.getResources().getString(R.string.preference_name), Context.MODE_PRIVATE);
        dbKey = sp.getString("DbKey", "NA");
        // The existence check, the create and the copy all use dbPath followed by the name again,
        // the same file the data methods open.
        File databaseFile = new File(dbPath + DATABASE_NAME);
        if (!databaseFile.exists()) {
            // Opening with the key creates the file, and it is closed at once. The rename at the
            // end of copyDatabaseFile then puts the bundled copy in its place.
            database = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
            database.close();
            try {
                copyDatabaseFile();
            } catch (IOException e) {
                // A failed copy is logged and the empty file made above is removed, so the
                // constructor still returns and the next start copies again.
                Log.e("DatabaseOpenHelper", "error in copyDBFile");
                databaseFile.delete();
            }
        } else {
            Log.d("DatabaseOpenHelper", "Database exists, no need to copy.");
        }
    }

    /**
     * Left empty because the file always comes from the bundled resource, so there are no tables
     * to create here.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Database is copied, no need to create tables
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("DatabaseOpenHelper", "Update from  " + oldVersion + " to " + newVersion);
        // Guard so the copy runs only for a real version rise; equal or lower versions leave the
        // file alone.
        if (newVersion > oldVersion) {
            try {
                Log.i("DatabaseOpenHelper", "upgrade function called");
                // The user's own entries are read before the copy because the bundled file
                // replaces the whole database. If reading fails, the error is recorded, the list
                // stays null, and the copy proceeds without restoring anything.
                ArrayList<OwnCreation> ownCreations = null;
                try {
                    ownCreations = getOwnCreations();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // Overwrites the database with the bundled file. An IOException here skips the
                // restore and is rethrown below.
                copyDatabaseFile();
                try {
                    // Puts the saved rows back into the fresh copy; null means the earlier read
                    // failed, so nothing is restored.
                    if (ownCreations != null)
                        insertOwnCreations(ownCreations);
                }catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } catch (IOException e) {
                Log.e("DatabaseOpenHelper", "error in copyDBFile while upgrade");
                // Thrown on, so the version is not raised and the next open upgrades again.
                throw new SQLException("error in copyDBFile while upgrade", e);
            }
        }
    }

    /**
     * Names its three columns instead of using SELECT *, so it works even if the bundled table
     * orders its columns differently. An empty table gives an empty list. It is not synchronized
     * and is called from inside onUpgrade.
     */
    public final ArrayList<OwnCreation> getOwnCreations() {
        ArrayList<OwnCreation> ownCreationArrayList = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        Cursor cursor = db.rawQuery("SELECT ID, Description, Bookmark FROM OwnCreation", null);
        if (cursor.moveToFirst()) {
            do {
                OwnCreation ownCreation = new OwnCreation();
                ownCreation.id = cursor.getInt(0);
                ownCreation.description = cursor.getString(1);
                ownCreation.bookmark = cursor.getInt(2);
                ownCreationArrayList.add(ownCreation);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return ownCreationArrayList;
    }

    /**
     * Inserts each row with its old ID and bookmark so references to those IDs still match after
     * an upgrade. A row that fails, for example on an ID already present in the new copy, is
     * logged and skipped while the rest go on. Rows are inserted one at a time with no
     * transaction.
     */
    public final void insertOwnCreations(ArrayList<OwnCreation> ownCreations) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        for (OwnCreation ownCreation : ownCreations) {
            ContentValues values = new ContentValues();
            values.put("ID", ownCreation.id);
            values.put("Description", ownCreation.description);
            values.put("Bookmark", ownCreation.bookmark);
            try {
                db.insertOrThrow("OwnCreation", null, values);
            } catch (SQLException e) {
                Logger.e("SQLiteDatabase", "Error inserting", e);
            }
        }
        db.close();
    }


    /**
     * Copies byte for byte into a file beside the target, which replaces the target only once the
     * copy is whole, so a failed copy leaves the target as it was. Errors from closing are logged,
     * not thrown, so only open, read, write and rename failures reach the caller.
     */
    public final void copyDatabaseFile() throws IOException {
        OutputStream myOutput = null;
        InputStream myInput = null;
        // The temporary file sits beside the target. Any leftover from an earlier failed run is
        // truncated when the output stream opens it.
        File copy = new File(dbPath + DATABASE_NAME + ".copy");
        try {
            // The source is the raw resource R.raw.msdc2, whatever database version that resource
            // holds.
            myInput = context.getResources().openRawResource(R.raw.msdc2);
            myOutput = new FileOutputStream(copy);
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at the end of the stream, which ends the loop. For a 20000-byte
            // resource it writes 8192, 8192 and 3616 bytes, then stops.
            while ((len = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, len);
            }
            myOutput.flush();
        } finally {
            if (myOutput != null) {
                try {
                    myOutput.close();
                } catch (IOException e) {
                    Log.e("DatabaseOpenHelper", "Error closing output stream", e);
                }
            }
            if (myInput != null) {
                try {
                    myInput.close();
                } catch (IOException e) {
                    Log.e("DatabaseOpenHelper", "Error closing input stream", e);
                }
            }
        }
        // renameTo reports failure by returning false rather than throwing, so the result is
        // turned into an IOException for the caller.
        if (!copy.renameTo(new File(dbPath + DATABASE_NAME))) {
            throw new IOException("error in renaming the copied database");
        }
    }

    /**
     * getWritableDatabase may run onUpgrade on the first open after a version rise. Any failure is
     * logged and swallowed, which can leave database null or closed.
     */
    public final void ensureDatabaseOpen() {
        synchronized (this) {
            try {
                if (database == null || !database.isOpen()) {
                    synchronized (this) {
                        database = getWritableDatabase();
                    }
                }
            } catch (Exception e) {
                Log.e("DatabaseOpenHelper", "Error opening database", e);
            }
        }
    }


    /**
     * Returns null when no row has this ID. Columns are read by position from SELECT *, so the
     * table must keep the order ID, description, answer, bookmark.
     */
    public final synchronized Kodi getKodi(String kodiID) {
        String sql = "SELECT * FROM Kodi WHERE ID = ?";
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        Kodi kodi = null;
        Cursor cursor = db.rawQuery(sql, new String[]{kodiID});
        // On an empty result moveToFirst leaves the cursor after the last row, so isAfterLast
        // serves as the no-match test.
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            kodi = new Kodi();
            kodi.id = cursor.getInt(0);
            kodi.description = cursor.getString(1);
            kodi.answer = cursor.getString(2);
            kodi.bookmark = cursor.getInt(3);
        }
        cursor.close();
        db.close();
        return kodi;
    }

    /**
     * The limit is bound as text, and without ORDER BY the rows come in SQLite's scan order. A
     * limit of 0 gives an empty list, and in SQLite a negative limit returns every row. The cursor
     * starts before the first row, so the moveToNext loop visits each row once.
     */
    public final synchronized ArrayList<Kodi> getKodiList(int limit) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        ArrayList<Kodi> kodiList = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM Kodi LIMIT ?", new String[]{String.valueOf(limit)});
        while (cursor.moveToNext()) {
            Kodi kodi = new Kodi();
            kodi.id = cursor.getInt(0);
            kodi.description = cursor.getString(1);
            kodi.answer = cursor.getString(2);
            kodi.bookmark = cursor.getInt(3);
            kodiList.add(kodi);
        }
        cursor.close();
        db.close();
        return kodiList;
    }

    /**
     * Leaves out the given ID so the pick differs from the one on screen. Returns null when no
     * other row exists, as with an empty table or one holding only that ID.
     */
    public final synchronized Kodi getRandomKodi(String kodiID) {
        String sql = "SELECT * FROM Kodi WHERE ID != ? ORDER BY RANDOM() LIMIT 1";
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        Kodi kodi = null;
        Cursor cursor = db.rawQuery(sql, new String[]{kodiID});
        cursor.moveToFirst();

        if (!cursor.isAfterLast()) {
            kodi = new Kodi();
            kodi.id = cursor.getInt(0);
            kodi.description = cursor.getString(1);
            kodi.answer = cursor.getString(2);
            kodi.bookmark = cursor.getInt(3);
        }
        cursor.close();
        db.close();
        return kodi;
    }


    public final synchronized int getMaxKodiBookmark() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        int bookmark = 0;
        // An aggregate without GROUP BY yields exactly one row, so the branch below runs even on
        // an empty table, where the value is NULL.
        Cursor cursor = db.rawQuery("SELECT MAX(Bookmark) FROM Kodi", null);
        cursor.moveToFirst();
        if (cursor.moveToFirst()) {
            bookmark = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return bookmark;
    }


    /**
     * Bookmarks act as an order: the new value is one above the current maximum, so the latest
     * bookmarked row ranks highest. With a maximum of 7, the row gets 8 and 8 is returned. The
     * value is returned even when no row has this ID. Reading the maximum and updating use two
     * separate connections.
     */
    public final synchronized int incrementKodiBookmark(int id) {
        int updatedBookmark = getMaxKodiBookmark() + 1;
        String sql = "UPDATE Kodi SET Bookmark = " + updatedBookmark + " WHERE ID = " + id;
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        db.execSQL(sql);
        db.close();
        return updatedBookmark;
    }

    /**
     * Zero marks a row as not bookmarked and takes it out of the ordering built by
     * incrementKodiBookmark.
     */
    public final synchronized void resetKodiBookmark(int id) {
        String sql = "UPDATE Kodi SET Bookmark = 0 WHERE ID = " + id;
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        db.execSQL(sql);
        db.close();
    }

    /**
     * Reads columns by position, so the Mhani table must keep the order ID, description, meaning,
     * bookmark.
     */
    public final synchronized ArrayList<Mhani> getMhaniList(int limit) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        ArrayList<Mhani> mhaniList = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM Mhani LIMIT ?", new String[]{String.valueOf(limit)});
        while (cursor.moveToNext()) {
            Mhani mhani = new Mhani();
            mhani.id = cursor.getInt(0);
            mhani.description = cursor.getString(1);
            mhani.meaning = cursor.getString(2);
            mhani.bookmark = cursor.getInt(3);
            mhaniList.add(mhani);
        }
        cursor.close();
        db.close();
        return mhaniList;
    }

    /**
     * Returns null when no row has this ID; columns are read by position as in getMhaniList.
     */
    public final synchronized Mhani getMhani(String mhaniID) {
        String sql = "SELECT * FROM Mhani WHERE ID = ?";
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        Mhani mhani = null;
        Cursor cursor = db.rawQuery(sql, new String[]{mhaniID});
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            mhani = new Mhani();
            mhani.id = cursor.getInt(0);
            mhani.description = cursor.getString(1);
            mhani.meaning = cursor.getString(2);
            mhani.bookmark = cursor.getInt(3);
        }
        cursor.close();
        db.close();
        return mhani;
    }

    /**
     * Excludes the given ID and returns null when no other row exists.
     */
    public final synchronized Mhani getRandomMhani(String mhaniID) {
        String sql = "SELECT * FROM Mhani WHERE ID != ? ORDER BY RANDOM() LIMIT 1";
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        Mhani mhani = null;
        Cursor cursor = db.rawQuery(sql, new String[]{mhaniID});
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            mhani = new Mhani();
            mhani.id = cursor.getInt(0);
            mhani.description = cursor.getString(1);
            mhani.meaning = cursor.getString(2);
            mhani.bookmark = cursor.getInt(3);
        }
        cursor.close();
        db.close();
        return mhani;
    }

    /**
     * Returns 0 when the table has no bookmarked rows, as the other maximum queries do.
     */
    public final synchronized int getMaxMhaniBookmark() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        int bookmark = 0;
        Cursor cursor = db.rawQuery("SELECT MAX(Bookmark) FROM Mhani", null);
        cursor.moveToFirst();
        if (cursor.moveToFirst()) {
            bookmark = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return bookmark;
    }

    /**
     * Same max-plus-one scheme as incrementKodiBookmark, applied to the Mhani table.
     */
    public final synchronized int incrementMhaniBookmark(int id) {
        int updatedBookmark = getMaxMhaniBookmark() + 1;
        String sql = "UPDATE Mhani SET Bookmark = " + updatedBookmark + " WHERE ID = " + id;
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        db.execSQL(sql);
        db.close();
        return updatedBookmark;
    }

    /**
     * Setting the bookmark to 0 removes this row from the bookmark ordering.
     */
    public final synchronized void resetMhaniBookmark(int id) {
        String sql = "UPDATE Mhani SET Bookmark = 0 WHERE ID = " + id;
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        db.execSQL(sql);
        db.close();
    }

    /**
     * Columns are read by position, so the Suvichar table must keep the order ID, category,
     * author, description, bookmark. Returns null when no row has this ID.
     */
    public final synchronized Suvichar getSuvichar(String suvicharID) {
        String sql = "SELECT * FROM Suvichar WHERE ID = ?";
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        Suvichar suvichar = null;
        Cursor cursor = db.rawQuery(sql, new String[]{suvicharID});
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            suvichar = new Suvichar();
            suvichar.id = cursor.getInt(0);
            suvichar.categoryId = cursor.getInt(1);
            suvichar.author = cursor.getString(2);
            suvichar.description = cursor.getString(3);
            suvichar.bookmark = cursor.getInt(4);
        }
        cursor.close();
        db.close();
        return suvichar;
    }

    public final synchronized Suvichar getRandomSuvicharForMode(String suvicharID) {
        String sql;
        SharedPreferences sp = context.getSharedPreferences(context.getResources().getString(R.string.preference_name), Context.MODE_PRIVATE);
        // The preference is read on every call, so a change to the mode applies to the next pick
        // without recreating the helper.
        if (sp.getBoolean("EducationalMode", false)) {
            // With the mode on, only category 3 or categories above 50 qualify. With it off, the
            // query uses the same category exclusion as getRandomSuvichar.
            sql = "SELECT * FROM Suvichar WHERE ID != ?  AND (CategoryID = 3  OR CategoryID > 50)" + " ORDER BY RANDOM() LIMIT 1";
            Log.d("DatabaseOpenHelper", "educationalMode on");
        } else {
            sql = "SELECT * FROM Suvichar WHERE ID != ? AND CategoryID NOT IN (17, 18, 19, 20, 21, 22, 23, 26, 28, 29) " + "ORDER BY RANDOM() LIMIT 1";
            Log.d("DatabaseOpenHelper", "educationalMode off");
        }
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        Suvichar suvichar = null;
        Cursor cursor = db.rawQuery(sql, new String[]{suvicharID});
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            suvichar = new Suvichar();
            suvichar.id = cursor.getInt(0);
            suvichar.categoryId = cursor.getInt(1);
            suvichar.author = cursor.getString(2);
            suvichar.description = cursor.getString(3);
            suvichar.bookmark = cursor.getInt(4);
        }
        cursor.close();
        db.close();
        return suvichar;
    }

    /**
     * Ignores the EducationalMode preference and always uses the exclusion list; it returns null
     * when no other eligible row exists.
     */
    public final synchronized Suvichar getRandomSuvichar(String suvicharID) {
        String sql = "SELECT * FROM Suvichar WHERE ID != ? AND CategoryID NOT IN (17, 18, 19, 20, 21, 22, 23, 26, 28, 29) " + "ORDER BY RANDOM() LIMIT 1";
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        Suvichar suvichar = null;
        Cursor cursor = db.rawQuery(sql, new String[]{suvicharID});
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            suvichar = new Suvichar();
            suvichar.id = cursor.getInt(0);
            suvichar.categoryId = cursor.getInt(1);
            suvichar.author = cursor.getString(2);
            suvichar.description = cursor.getString(3);
            suvichar.bookmark = cursor.getInt(4);
        }
        cursor.close();
        db.close();
        return suvichar;
    }

    public final synchronized int getMaxSuvicharBookmark() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        int bookmark = 0;
        Cursor cursor = db.rawQuery("SELECT MAX(Bookmark) FROM Suvichar", null);
        cursor.moveToFirst();
        if (cursor.moveToFirst()) {
            bookmark = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return bookmark;
    }

    public final synchronized int incrementSuvicharBookmark(int id) {
        // The maximum is taken over the whole table, so with a maximum of 3 the row gets 4.
        int updatedBookmark = getMaxSuvicharBookmark() + 1;
        String sql = "UPDATE Suvichar SET Bookmark = " + updatedBookmark + " WHERE ID = " + id;
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        db.execSQL(sql);
        db.close();
        return updatedBookmark;
    }

    /**
     * Zero takes this row out of the bookmark ordering used by incrementSuvicharBookmark.
     */
    public final synchronized void resetSuvicharBookmark(int id) {
        String sql = "UPDATE Suvichar SET Bookmark = 0 WHERE ID = " + id;
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        db.execSQL(sql);
        db.close();
    }

    /**
     * Day and month are bound as text and compared against the DVInfo columns. Only the first
     * matching row is used, and null is returned when none matches. The fields come from columns 4
     * to 7 by position.
     */
    public final synchronized DayEvent getDvInfo(int day, int month) {
        String[] selectionArgs = {String.valueOf(day), String.valueOf(month)};
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        DayEvent dvInfo = null;
        String query = "SELECT * FROM DVInfo WHERE Day = ? AND Month = ?";
        Cursor cursor = db.rawQuery(query, selectionArgs);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            dvInfo = new DayEvent();
            // The first four columns are read but not kept
            cursor.getInt(0);
            cursor.getInt(1);
            cursor.getString(2);
            cursor.getString(3);
            dvInfo.dinvishesh = cursor.getString(4);
            dvInfo.janm = cursor.getString(5);
            dvInfo.mrutyu = cursor.getString(6);
            dvInfo.visheshDivas = cursor.getString(7);
        }
        cursor.close();
        db.close();
        return dvInfo;
    }

    /**
     * Uses SELECT * and reads columns 0 to 2 by position, unlike getOwnCreations, so it relies on
     * column order. An empty table gives an empty list because moveToFirst leaves the cursor after
     * the last row.
     */
    public final synchronized ArrayList<OwnCreation> getAllOwnCreations() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        Cursor cursor = db.rawQuery("SELECT * FROM OwnCreation", null);
        cursor.moveToFirst();
        ArrayList<OwnCreation> ownCreations = new ArrayList<>();
        while (!cursor.isAfterLast()) {
            OwnCreation ownCreation = new OwnCreation();
            ownCreation.id = cursor.getInt(0);
            ownCreation.description = cursor.getString(1);
            ownCreation.bookmark = cursor.getInt(2);
            ownCreations.add(ownCreation);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return ownCreations;
    }

    /**
     * No ID is supplied, so the row gets whatever ID the table assigns. A failed insert throws
     * SQLException to the caller, unlike insertOwnCreations, which logs and skips.
     */
    public final synchronized void insertOwnCreation(String description) {
        ContentValues values = new ContentValues();
        values.put("Description", description);
        values.put("Bookmark", 0);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        db.insertOrThrow("OwnCreation", null, values);
        db.close();
    }

    public final synchronized void updateOwnCreationDescription(int id, String description) {
        // Doubling each single quote lets the text sit inside the quoted SQL literal below; "it's"
        // becomes 'it''s'. Editing also clears the row's bookmark to 0.
        description = description.replace("'", "''");
        String sql = "UPDATE OwnCreation SET Description = '" + description + "', Bookmark = 0 WHERE ID = " + id;
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        db.execSQL(sql);
        db.close();
    }

    /**
     * Deleting an ID that is not present changes nothing and raises no error.
     */
    public final synchronized void deleteOwnCreation(int id) {
        String sql = "DELETE FROM OwnCreation WHERE ID = " + id;
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath + DATABASE_NAME), dbKey, null, null);
        db.execSQL(sql);
        db.close();
    }

    @Override
    public final synchronized void close() {
        // Closes only the connection opened by ensureDatabaseOpen and nulls it so the next
        // ensureDatabaseOpen call reopens. Connections opened by the data methods are closed
        // inside those methods.
        if (database != null && database.isOpen()) {
            database.close();
            database = null;
        }
        super.close();
    }
}
