/*
 * Hides the activity's banner ad while a dialog is on screen. On show it pauses adView and turns
 * it invisible if it is visible. AdDismissListener undoes both steps when the dialog is dismissed,
 * and kind 0 and any other kind behave alike.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.application.marathisuvicharanddinvishesh.KodiActivity;

public final class AdShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final KodiActivity activity;

    public AdShowListener(KodiActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // The two branches are the same, and both do nothing when adView is null.
        switch (kind) {
            case 0:
                if (activity.adView != null) {
                    // Pause and hide sit in separate try blocks, so an exception from pause() does
                    // not stop the view from being hidden.
                    try {
                        activity.adView.pause();
                    } catch (Exception ignored) {
                    }
                    try {
                        // INVISIBLE rather than GONE keeps the ad's layout space, and only a view
                        // that is currently VISIBLE is changed.
                        if (activity.adView.getVisibility() == View.VISIBLE) {
                            activity.adView.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception ignored) {
                    }
                }

                break;

            default:
                if (activity.adView != null) {
                    try {
                        activity.adView.pause();
                    } catch (Exception ignored) {
                    }
                    try {
                        if (activity.adView.getVisibility() == View.VISIBLE) {
                            activity.adView.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception ignored) {
                    }
                }

                break;
        }
    }
}
