// Stand-in for a Firebase Remote Config internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ConsentManager implements OnCompleteListener {
    public ConsentManager(Object host, int kind, Object task) {
    }

    @Override
    public void onComplete(Task task) {
    }
}
