// Stand-in for the Crashlytics worker that app.navigation.DynamicHolder chains tasks on; never reached by the app.
package x9;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class b_2 {
    public Executor v;
    public final Object w = new Object();
    public Task x;
}
