// Stand-in for the Google Mobile Ads exception reporter: writes to the log.
package t5;

import android.util.Log;

public final class j_2 {
    public static final j_2 C = new j_2();
    public final j_2 h = this;

    public void d(String where, Throwable t) {
        Log.e("Ads", where, t);
    }
}
