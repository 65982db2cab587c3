// Stand-in for the Play services Task: a result or an exception, continuations and completion listeners.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class TaskResult {
    public final Queue<TaskCallback> listenerQueue = new ConcurrentLinkedQueue<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        flushIfComplete();
    }

    public void setException(Exception e) {
        synchronized (this) {
            exception = e;
            complete = true;
        }
        flushIfComplete();
    }

    public void flushIfComplete() {
        if (!isComplete()) {
            return;
        }
        TaskCallback callback;
        while ((callback = listenerQueue.poll()) != null) {
            callback.onComplete(this);
        }
    }

    public TaskResult continueWith(Executor executor, Continuation continuation) {
        TaskResult next = new TaskResult();
        listenerQueue.add(new TaskCallback(executor, task -> {
            try {
                next.setResult(continuation.then(task));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        flushIfComplete();
        return next;
    }

    public TaskResult continueWithTask(Executor executor, Continuation continuation) {
        TaskResult next = new TaskResult();
        listenerQueue.add(new TaskCallback(executor, task -> {
            try {
                TaskResult inner = (TaskResult) continuation.then(task);
                inner.listenerQueue.add(new TaskCallback(Runnable::run, done -> {
                    if (done.isSuccessful()) {
                        next.setResult(done.getResult());
                    } else {
                        next.setException(done.getException());
                    }
                }));
                inner.flushIfComplete();
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        flushIfComplete();
        return next;
    }
}
