// Stand-in for WorkManager's ListenableWorker (androidx.work is not on the class path), whose Result app.tasks.DispatchRunnable's merged case 22 passes on; never reached by the app.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
    }
}
