// Stand-in for Play services Tasks' Tasks: factories for tasks.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        Task<TResult> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        Task<TResult> task = new Task<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /**
     * Given a null array this stub throws, while the Play services Tasks returns a task already
     * completed with an empty list.
     */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        List<Task<?>> all = Arrays.asList(tasks);
        Task<List<Task<?>>> combined = new Task<>();
        AtomicInteger remaining = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            combined.setResult(all);
        }
        for (Task<?> task : tasks) {
            task.addOnCompleteListener(Runnable::run, done -> {
                if (remaining.decrementAndGet() == 0) {
                    combined.setResult(all);
                }
            });
        }
        return combined;
    }
}
