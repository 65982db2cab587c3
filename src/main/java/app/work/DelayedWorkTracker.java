/*
 * Holds three references that are fixed once at construction: the greedy scheduler, the executor
 * holder and the pending-work map. No methods act on them here.
 */
package app.work;

import androidx.work.Logger;
import androidx.work.impl.background.greedy.GreedyScheduler;

import java.util.HashMap;

import app.navigation.DynamicHolder;

/**
 * Pairs a greedy scheduler with a DynamicHolder executor. pendingWork always starts empty.
 */
public final class DelayedWorkTracker {
    /**
     * Logger.tagWithPrefix builds the log tag from this class name.
     */
    public static final String TAG=Logger.tagWithPrefix("DelayedWorkTracker");

    public final GreedyScheduler greedyScheduler;
    public final DynamicHolder executor;
    /**
     * Raw HashMap with no stated key or value types.
     */
    public final HashMap pendingWork;

    public DelayedWorkTracker(GreedyScheduler greedyScheduler, DynamicHolder dynamicHolder) {
        this.greedyScheduler=greedyScheduler;
        this.executor=dynamicHolder;
        this.pendingWork=new HashMap();
    }
}
