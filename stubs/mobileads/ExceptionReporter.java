// Stand-in for the Google Mobile Ads exception reporter: writes to the log.
package mobileads;

import android.util.Log;

public final class ExceptionReporter {
    public static final ExceptionReporter instance = new ExceptionReporter();
    public final ExceptionReporter current = this;

    public void report(String where, Throwable t) {
        Log.e("Ads", where, t);
    }
}
