// Stand-in for a Firebase Remote Config internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package callbacks;

public class ConsentManager {
    public ConsentManager(Object host, int kind, Object task) {
    }
}
