// Stand-in for SQLCipher's Logger: writes to the Android log.
package net.zetetic.database;

import android.util.Log;

public class Logger {
    public static void e(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
