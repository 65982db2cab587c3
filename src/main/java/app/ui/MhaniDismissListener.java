package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.application.marathisuvicharanddinvishesh.MhaniActivity;

/**
 * Resumes and shows the banner ad of {@link MhaniActivity} when a dialog is dismissed.
 */
public final class MhaniDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Both case values run identical code, so caseId has no effect on behaviour.
     */
    public final int caseId;
    public final MhaniActivity activity;

    public MhaniDismissListener(MhaniActivity activityIn, int caseIdIn) {
        caseId = caseIdIn;
        activity = activityIn;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (caseId) {
            case 0: {
                // resume() and the show step sit in separate try blocks, so a failure in one still lets
                // the other run.
                if (activity.adView != null) {
                    try {
                        activity.adView.resume();
                    } catch (Exception e) {
                    }
                    try {
                        // Only INVISIBLE is restored, matching what MhaniShowListener sets; an ad
                        // set to GONE stays hidden.
                        if (activity.adView.getVisibility() == View.INVISIBLE) {
                            activity.adView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            }
            default: {
                if (activity.adView != null) {
                    try {
                        activity.adView.resume();
                    } catch (Exception e) {
                    }
                    try {
                        if (activity.adView.getVisibility() == View.INVISIBLE) {
                            activity.adView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            }
        }
    }
}
