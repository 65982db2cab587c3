package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.application.marathisuvicharanddinvishesh.MhaniActivity;

/**
 * Pauses and hides the banner ad of {@link MhaniActivity} while a dialog is shown.
 */
public final class MhaniShowListener implements DialogInterface.OnShowListener {
    /**
     * Both case values run identical code, so caseId has no effect on behaviour.
     */
    public final int caseId;
    public final MhaniActivity activity;

    public MhaniShowListener(MhaniActivity activityIn, int caseIdIn) {
        caseId = caseIdIn;
        activity = activityIn;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (caseId) {
            case 0: {
                // pause() and the hide step sit in separate try blocks, so a failure in one still lets
                // the other run.
                if (activity.adView != null) {
                    try {
                        activity.adView.pause();
                    } catch (Exception e) {
                    }
                    try {
                        // Only VISIBLE is changed, to INVISIBLE, the one state
                        // MhaniDismissListener restores; GONE is left alone.
                        if (activity.adView.getVisibility() == View.VISIBLE) {
                            activity.adView.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            }
            default: {
                if (activity.adView != null) {
                    try {
                        activity.adView.pause();
                    } catch (Exception e) {
                    }
                    try {
                        if (activity.adView.getVisibility() == View.VISIBLE) {
                            activity.adView.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            }
        }
    }
}
