// Stand-in for the Firebase Remote Config realtime step that opens the connection once the installation id and
// token tasks are done; app.tasks.DispatchRunnable's merged cases reference it, and the app never reaches it.
package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class RealtimeConnectionContinuation implements Continuation {
    public RealtimeConnectionContinuation(Object host, Object first, Object second, int kind) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
