// Stand-in for the Firebase Remote Config realtime step that runs when the connection task is done;
// app.tasks.DispatchRunnable's merged cases reference it, and the app never reaches it.
package remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class RealtimeConnectionCompleteListener implements OnCompleteListener {
    public RealtimeConnectionCompleteListener(Object host, int kind, Object task) {
    }

    @Override
    public void onComplete(Task task) {
    }
}
