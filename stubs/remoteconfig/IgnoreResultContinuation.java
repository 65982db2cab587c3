// Stand-in for the Firebase Remote Config continuations that drop a task's result.
package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class IgnoreResultContinuation implements Continuation {
    public IgnoreResultContinuation(int kind) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
