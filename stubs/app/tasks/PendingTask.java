// Stand-in for a Play services Task with its queue of success listeners.
package app.tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PendingTask {
    public final Queue<SuccessContinuation> listeners = new ConcurrentLinkedQueue<>();
    private boolean complete;
    private Object result;

    public void complete(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        flushListeners();
    }

    public void flushListeners() {
        Object value;
        synchronized (this) {
            if (!complete) {
                return;
            }
            value = result;
        }
        SuccessContinuation listener;
        while ((listener = listeners.poll()) != null) {
            listener.onSuccess(value);
        }
    }
}
