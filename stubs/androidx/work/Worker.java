// Stand-in for WorkManager's Worker (androidx.work is not on the class path) with its package-private future, which app.tasks.DispatchRunnable's merged case 22 completes; never reached by the app.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public class Worker extends ListenableWorker {
    public SettableFuture future;

    public Result doWork() {
        return null;
    }
}
