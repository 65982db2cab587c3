// Stand-in for the Crashlytics worker that app.navigation.DynamicHolder chains tasks on; never reached by the app.
package x9;

import java.util.concurrent.Executor;

import p7.o_2;

public class b_2 {
    public Executor v;
    public final Object w = new Object();
    public o_2 x;
}
