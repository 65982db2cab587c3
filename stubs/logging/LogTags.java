// Stand-in for a WorkManager logging internal that app.work.DelayedWorkTracker references; never reached by the app.
package logging;

public class LogTags {
    public static String tag(String name) {
        return name;
    }
}
