// Stand-in for the Google Mobile Ads ad overlay: its activity; nothing is pending.
package overlays;

import android.app.Activity;

public final class AdOverlay {
    public Activity activity;

    public void runPending() {
    }
}
