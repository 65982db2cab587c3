/*
 * Receives the result of an in-app review info request and, on the shared AppPromptHelper, either
 * launches the review flow or shows its fallback dialog.
 */
package app.listeners;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.dialogs.AppPromptHelper;

/**
 * Kind 23: the in-app review request finished. A review info starts the review flow; a failed
 * request falls back to the rate-us dialog.
 */
public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final AppPromptHelper host;
    public final int kind;
    public final ReviewManager reviewManager;

    public ReviewRequestListener(AppPromptHelper host, int kind, ReviewManager reviewManager) {
        this.host = host;
        this.kind = kind;
        this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // A listener built with any kind other than 23 falls through the switch and ignores the
        // result.
        switch (kind) {
            case 23:
                if (task.isSuccessful()) {
                    // host.context is cast to Activity, so the helper must hold an Activity
                    // context or this line throws ClassCastException.
                    reviewManager.launchReviewFlow((Activity) host.context, task.getResult());
                } else {
                    host.showRateDialog();
                }
                break;
        }
    }
}
