// Stand-in for WorkManager's SettableFuture (androidx.work is not on the class path) that app.tasks.DispatchRunnable's merged case 22 completes; never reached by the app.
package androidx.work.impl.utils.futures;

public class SettableFuture {
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable throwable) {
        return false;
    }
}
