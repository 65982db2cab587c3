// Stand-in for the Crashlytics worker that app.navigation.DynamicHolder chains tasks on; never reached by the app.
package crashlytics;

import java.util.concurrent.Executor;

import p7.o_2;

public class CrashlyticsWorker {
    public Executor executor;
    public final Object tailLock = new Object();
    public o_2 tail;
}
