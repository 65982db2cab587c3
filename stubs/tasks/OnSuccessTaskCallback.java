// Stand-in for the Play services Tasks onSuccessTask entry: once its task succeeds, runs the continuation on its
// executor and completes the next task with what the continuation returns.
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class OnSuccessTaskCallback extends TaskCallback {
    public OnSuccessTaskCallback(Executor executor, SuccessContinuation continuation, Task next) {
        super(executor, task -> {
            if (task.isSuccessful()) {
                try {
                    next.setResult(continuation.then(task.getResult()));
                } catch (Exception e) {
                    next.setException(e);
                }
            }
        });
    }
}
