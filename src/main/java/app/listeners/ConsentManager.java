package app.listeners;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.dialogs.AppPromptHelper;
import app.review.ActivityHolder;

/**
 * Kind 23: the in-app review request finished. A review info starts the review flow; a failed
 * request falls back to the rate-us dialog.
 */
public final class ConsentManager implements OnCompleteListener<ActivityHolder.ReviewInfo> {
    public final AppPromptHelper host;
    public final int kind;
    public final ActivityHolder reviewManager;

    public ConsentManager(AppPromptHelper host, int kind, ActivityHolder reviewManager) {
        this.host = host;
        this.kind = kind;
        this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(Task<ActivityHolder.ReviewInfo> task) {
        switch (kind) {
            case 23:
                if (task.isSuccessful()) {
                    reviewManager.launchReviewFlow((Activity) host.context, task.getResult());
                } else {
                    host.showRateDialog();
                }
                break;
        }
    }
}
