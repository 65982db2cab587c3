// Stand-in for a Play services internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package checks;

public class Checks {
    public static void notNull(Object value) {
    }
}
