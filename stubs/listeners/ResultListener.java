// Stand-in for the Firebase Remote Config continuations that drop a task's result.
package listeners;

import tasks.Continuation;
import tasks.TaskResult;

public class ResultListener implements Continuation {
    public ResultListener(int kind) {
    }

    @Override
    public Object then(TaskResult task) {
        return null;
    }
}
