// Stand-in for the Google Mobile Ads error logger: writes to the log.
package app.dialogs;

import android.util.Log;

public final class b0_2 {
    public static void n(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
