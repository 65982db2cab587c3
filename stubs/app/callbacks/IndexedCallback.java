// Stand-in for the Firebase Messaging topic subscription step: the subscription completes.
package app.callbacks;

import android.util.Log;

public class IndexedCallback {
    public IndexedCallback(int kind) {
    }

    public Object then(Object subscriber) {
        Log.d("FirebaseMessaging", "Topic subscription complete");
        return null;
    }
}
