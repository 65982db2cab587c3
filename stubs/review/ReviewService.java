// Stand-in for Play In-App Review's review service, which the inlined ReviewManagerFactory.create hands to the
// ReviewManager.
package review;

import android.content.Context;

public final class ReviewService {
    public ReviewService(Context context) {
    }
}
