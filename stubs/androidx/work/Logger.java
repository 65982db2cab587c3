// Stand-in for WorkManager's Logger (androidx.work is not on the class path), whose tag app.work.DelayedWorkTracker takes; never reached by the app.
package androidx.work;

public class Logger {
    public static String tagWithPrefix(String name) {
        return name;
    }
}
