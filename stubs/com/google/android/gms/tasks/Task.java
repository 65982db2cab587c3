// Stand-in for Play services Tasks' Task: completes once with a result or an exception, or is canceled. Listeners
// and continuations wait in listenerQueue as callbacks and run on their executors once it completes; the SDK's
// inlined code queues its own callbacks there and calls flushIfComplete.
package com.google.android.gms.tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import tasks.TaskCallback;

public class Task<TResult> {
    public final Queue<TaskCallback> listenerQueue = new ConcurrentLinkedQueue<>();
    public boolean canceled;
    private boolean complete;
    private TResult result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    /**
     * Returns the stored value even when the task is incomplete or has failed, whereas the real
     * Task throws in those cases.
     */
    public synchronized TResult getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Neither setter checks for prior completion, so a second call overwrites; a real completion
     * source throws instead.
     */
    public void setResult(TResult value) {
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

    public boolean trySetCanceled() {
        synchronized (this) {
            if (complete) {
                return false;
            }
            canceled = true;
            complete = true;
        }
        flushIfComplete();
        return true;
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

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        listenerQueue.add(new TaskCallback(executor, listener));
        flushIfComplete();
        return this;
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        listenerQueue.add(new TaskCallback(executor, completed -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        }));
        flushIfComplete();
        return this;
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor,
            Continuation<TResult, TContinuationResult> continuation) {
        Task<TContinuationResult> next = new Task<>();
        listenerQueue.add(new TaskCallback(executor, completed -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        flushIfComplete();
        return next;
    }

    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor,
            Continuation<TResult, Task<TContinuationResult>> continuation) {
        Task<TContinuationResult> next = new Task<>();
        listenerQueue.add(new TaskCallback(executor, completed -> {
            try {
                Task<TContinuationResult> inner = continuation.then(this);
                inner.listenerQueue.add(new TaskCallback(Runnable::run, done -> {
                    // A canceled inner task fails next here with a null exception, whereas real
                    // Play services cancels next.
                    if (done.isSuccessful()) {
                        next.setResult(inner.getResult());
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
