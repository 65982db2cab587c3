/*
 * Handles the end of an in-app review info request on screens with a banner; the AdView captured
 * at construction is passed to AppPromptHelper only on the failure path.
 */
package app.listeners;

import android.app.Activity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.dialogs.AppPromptHelper;

/**
 * Kind 12: as ReviewRequestListener kind 23, for screens with a banner; the fallback dialog hides
 * the banner while it shows.
 */
public final class ReviewRequestWithAdListener implements OnCompleteListener<ReviewInfo> {
    public final AppPromptHelper host;
    public final ReviewManager reviewManager;
    public final AdView adView;
    public final int kind;

    public ReviewRequestWithAdListener(AppPromptHelper host, ReviewManager reviewManager, AdView adView, int kind) {
        this.host = host;
        this.reviewManager = reviewManager;
        this.adView = adView;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // Only kind 12 acts; a listener built with another kind leaves the task result unused.
        switch (kind) {
            case 12:
                if (task.isSuccessful()) {
                    reviewManager.launchReviewFlow((Activity) host.context, task.getResult());
                } else {
                    // The banner reference goes to the helper unchanged, so the helper controls
                    // hiding it and showing it again.
                    host.showRateDialogWithAd(adView);
                }
                break;
        }
    }
}
