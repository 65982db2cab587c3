// Stand-in for the Google Mobile Ads ad overlay.
package w5;

import android.app.Activity;

public final class c_2 {
    public Activity w;
}
