// Stand-in for the Firebase Messaging topic subscription step: the subscription completes.
package app.callbacks;

import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class IndexedCallback implements SuccessContinuation {
    public IndexedCallback(int kind) {
    }

    @Override
    public Task then(Object subscriber) {
        Log.d("FirebaseMessaging", "Topic subscription complete");
        return null;
    }
}
