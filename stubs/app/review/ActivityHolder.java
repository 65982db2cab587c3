// Stand-in for Play In-App Review's ReviewManager: the review request and flow complete at once, without UI.
package app.review;

import android.app.Activity;
import android.util.Log;

import app.reviewapi.ReviewManagerFactory;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ActivityHolder {
    public ActivityHolder(ReviewManagerFactory service) {
    }

    public Task<ReviewInfo> requestTask() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Log.i("InAppReview", "review flow completed");
        return Tasks.forResult(null);
    }

    public static final class ReviewInfo {
    }
}
