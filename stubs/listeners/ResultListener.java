// Stand-in for the Firebase Remote Config continuations that drop a task's result.
package listeners;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ResultListener implements Continuation {
    public ResultListener(int kind) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
