// Stand-in for the Play services Tasks factory methods (Tasks.call, Tasks.forResult).
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import async.Deferred;
import tasks.TaskResult;

public final class i4_2 {
    public static TaskResult c(Callable callable, Executor executor) {
        TaskResult task = new TaskResult();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static TaskResult m(Object result) {
        TaskResult task = new TaskResult();
        task.setResult(result);
        return task;
    }

    public static Object g(Exception exception) {
        return exception;
    }

    public static Deferred D(Deferred[] tasks) {
        return null;
    }
}
