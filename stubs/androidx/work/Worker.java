// Stand-in for WorkManager's Worker (androidx.work is not on the class path) that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package androidx.work;

import jobs.WorkResult;

public class Worker {
    public Result A;

    public WorkResult doWork() {
        return null;
    }

    public static class Result {
        public void i(Object value) {
        }

        public void j(Throwable throwable) {
        }
    }
}
