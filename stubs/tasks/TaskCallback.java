// Stand-in for the Play services Tasks completion listener entry: runs its listener on its executor.
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class TaskCallback {
    private final Executor executor;
    private OnCompleteListener listener;

    public TaskCallback(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(Task task) {
        executor.execute(() -> {
            OnCompleteListener current = listener;
            if (current != null) {
                current.onComplete(task);
            }
        });
    }

    public void cancel() {
        listener = null;
    }
}
