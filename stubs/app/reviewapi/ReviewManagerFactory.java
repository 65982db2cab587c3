// Stand-in for Play In-App Review's review service.
package app.reviewapi;

import android.content.Context;

public final class ReviewManagerFactory {
    public ReviewManagerFactory(Context context) {
    }
}
