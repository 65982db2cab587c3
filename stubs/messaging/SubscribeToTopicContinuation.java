// Stand-in for the Firebase Messaging topic subscription step: the subscription completes.
package messaging;

import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class SubscribeToTopicContinuation implements SuccessContinuation {
    public SubscribeToTopicContinuation(int kind) {
    }

    @Override
    public Task then(Object topicsSubscriber) {
        Log.d("FirebaseMessaging", "Topic subscription complete");
        return null;
    }
}
