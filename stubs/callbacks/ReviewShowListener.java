// Stand-in for a Firebase Remote Config internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ReviewShowListener implements Continuation {
    public ReviewShowListener(Object host, Object first, Object second, int kind) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
