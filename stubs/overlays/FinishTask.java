// Stand-in for the Google Mobile Ads overlay's pending finish.
package overlays;

import android.app.Activity;

public final class FinishTask {
    public boolean finishRequested;
    public Activity activity;
}
