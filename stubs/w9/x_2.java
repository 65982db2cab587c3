// Stand-in for the Crashlytics task await helper that app.navigation.DynamicHolder calls; never reached by the app.
package w9;

import java.util.concurrent.TimeoutException;

import p7.o_2;

public final class x_2 {
    public static Object a(o_2 task) throws TimeoutException {
        return task.i();
    }
}
