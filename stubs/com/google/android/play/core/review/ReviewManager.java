// Stand-in for Play In-App Review's ReviewManager: the review request and flow complete at once, without UI. The app
// builds it as the inlined ReviewManagerFactory.create does, from the review service.
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import review.ReviewService;

public final class ReviewManager {
    public ReviewManager(ReviewService service) {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Log.i("InAppReview", "review flow completed");
        return Tasks.forResult(null);
    }
}
