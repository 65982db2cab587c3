// Stand-in for the Google Mobile Ads logger: writes to the log.
package y5;

import android.util.Log;

public final class i_2 {
    public static void i(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
