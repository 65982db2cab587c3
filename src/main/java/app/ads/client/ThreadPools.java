package app.ads.client;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threading.PoolThreadFactory;

/**
 * Shared executors:
 * - A default client thread pool with cached threads.
 * - A single-threaded executor for sequential tasks.
 */
public abstract class ThreadPools {
    /**
     * Keeps 2 core threads. The SynchronousQueue holds no tasks, so every task without an idle
     * thread gets a new one, and idle extra threads end after 10 s.
     */
    public static final ThreadPoolExecutor clientDefaultExecutor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, new SynchronousQueue(), new PoolThreadFactory("ClientDefault", 1));
    /**
     * Runs tasks one at a time in submission order.
     */
    public static final ExecutorService clientSingleExecutor = Executors.newSingleThreadExecutor(new PoolThreadFactory("ClientSingle", 1));
}
