package app.listeners;

import android.app.Activity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.dialogs.AppPromptHelper;
import app.review.ActivityHolder;

/**
 * Kind 12: as ConsentManager kind 23, for screens with a banner; the fallback dialog hides the
 * banner while it shows.
 */
public final class ReviewShowListener implements OnCompleteListener<ActivityHolder.ReviewInfo> {
    public final AppPromptHelper host;
    public final ActivityHolder reviewManager;
    public final AdView adView;
    public final int kind;

    public ReviewShowListener(AppPromptHelper host, ActivityHolder reviewManager, AdView adView, int kind) {
        this.host = host;
        this.reviewManager = reviewManager;
        this.adView = adView;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<ActivityHolder.ReviewInfo> task) {
        switch (kind) {
            case 12:
                if (task.isSuccessful()) {
                    reviewManager.launchReviewFlow((Activity) host.context, task.getResult());
                } else {
                    host.showRateDialogWithAd(adView);
                }
                break;
        }
    }
}
