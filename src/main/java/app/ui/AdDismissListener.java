/*
 * Brings back the activity's banner ad when a dialog closes. On dismiss it resumes adView and
 * makes it visible again if it was left invisible, which reverses what AdShowListener does when a
 * dialog is shown. Kind 0 and every other kind take exactly the same steps.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.application.marathisuvicharanddinvishesh.KodiActivity;

public final class AdDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final KodiActivity activity;

    public AdDismissListener(KodiActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Both branches have the same body, and each skips all work when adView is null.
        switch (kind) {
            case 0:
                if (activity.adView != null) {
                    // Resume and the visibility change are guarded separately, so an exception
                    // from resume() still lets the view be shown.
                    try {
                        activity.adView.resume();
                    } catch (Exception ignored) {
                    }
                    try {
                        // Only INVISIBLE is turned back to VISIBLE, so a view set to GONE
                        // elsewhere stays gone.
                        if (activity.adView.getVisibility() == View.INVISIBLE) {
                            activity.adView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ignored) {
                    }
                }

                break;

            default:
                if (activity.adView != null) {
                    try {
                        activity.adView.resume();
                    } catch (Exception ignored) {
                    }
                    try {
                        if (activity.adView.getVisibility() == View.INVISIBLE) {
                            activity.adView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ignored) {
                    }
                }

                break;
        }
    }
}
