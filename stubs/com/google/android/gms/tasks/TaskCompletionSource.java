// Stand-in for Play services Tasks' TaskCompletionSource: task is the task it completes.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    public final Task<TResult> task = new Task<>();

    public boolean trySetException(Exception e) {
        synchronized (task) {
            if (task.isComplete()) {
                return false;
            }
        }
        task.setException(e);
        return true;
    }
}
