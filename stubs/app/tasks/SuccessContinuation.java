// Stand-in for a Play services Tasks onSuccessTask entry: runs its callback and completes the next task.
package app.tasks;

import app.callbacks.CallbackExecutor;
import app.callbacks.IndexedCallback;

public class SuccessContinuation {
    private final CallbackExecutor executor;
    private final IndexedCallback callback;
    private final PendingTask next;

    public SuccessContinuation(CallbackExecutor executor, IndexedCallback callback, PendingTask next) {
        this.executor = executor;
        this.callback = callback;
        this.next = next;
    }

    public void onSuccess(Object result) {
        executor.execute(() -> next.complete(callback.then(result)));
    }
}
