// Stand-in for a Firebase Remote Config internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package callbacks;

public class ReviewShowListener {
    public ReviewShowListener(Object host, Object first, Object second, int kind) {
    }
}
