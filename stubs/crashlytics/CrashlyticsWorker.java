// Stand-in for the Crashlytics worker that app.navigation.DynamicHolder chains tasks on; never reached by the app.
package crashlytics;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class CrashlyticsWorker {
    public Executor executor;
    public final Object tailLock = new Object();
    public Task tail;
}
