/*
 * When a dialog closes, clears DinvisheshActivity's datePicker reference and brings back the
 * banner hidden by DialogShowListener.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.application.marathisuvicharanddinvishesh.DinvisheshActivity;

public final class DinvisheshDismissListener implements DialogInterface.OnDismissListener {
    public DinvisheshDismissListener(DinvisheshActivity dinvisheshActivity) {
        this.activity = dinvisheshActivity;
    }

    public final DinvisheshActivity activity;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Releases the activity's reference to the dismissed picker before the ad view is handled.
        activity.datePicker = null;
        if (activity.adView != null) {
            try {
                // Only an INVISIBLE banner is shown and resumed, which matches the state
                // DialogShowListener leaves, so a banner that is GONE stays hidden.
                if (activity.adView.getVisibility() == View.INVISIBLE) {
                    activity.adView.setVisibility(View.VISIBLE);
                    activity.adView.resume();
                }
            } catch (Exception e) {
            }
        }
    }
}
