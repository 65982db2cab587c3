// Stand-in for Play In-App Review's review service: holds the context the review manager works in.
package app.reviewapi;

import android.content.Context;

public final class ReviewManagerFactory {
    public final Context context;

    public ReviewManagerFactory(Context context) {
        this.context = context;
    }
}
