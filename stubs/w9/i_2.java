// Stand-in for the Crashlytics uncaught exception job that app.navigation.DynamicHolder builds; never reached by the app.
package w9;

import a3.j_2;

public class i_2 {
    public i_2(k_2 controller, long timestamp, Throwable throwable, Thread thread, j_2 settings) {
    }

    public Object call() {
        return null;
    }
}
