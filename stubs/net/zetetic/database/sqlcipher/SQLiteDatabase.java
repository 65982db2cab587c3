// Stand-in for SQLCipher's SQLiteDatabase: hands on to android.database.sqlite, without encryption.
package net.zetetic.database.sqlcipher;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.File;

public class SQLiteDatabase {
    final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public static SQLiteDatabase N(File file, String password) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null));
    }

    public Cursor O(String sql, String[] args) {
        return db.rawQuery(sql, args);
    }

    public void D(String sql, Object[] args) {
        if (args == null) {
            db.execSQL(sql);
        } else {
            db.execSQL(sql, args);
        }
    }

    public long J(ContentValues values) {
        return db.insertOrThrow("OwnCreation", null, values);
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void l() {
        db.close();
    }
}
