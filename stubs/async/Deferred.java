// Stand-in for a Play services Tasks internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package async;

import java.util.concurrent.Executor;

public class Deferred {
    public Deferred continueWith(Executor executor, Object continuation) {
        return null;
    }

    public void addCompletionListener(Executor executor, Object listener) {
    }
}
