package app.work;

import java.util.HashMap;

import app.navigation.DynamicHolder;

import logging.LogTags;

/**
 * Pairs a work scheduler with a DynamicHolder executor. pendingWork always starts empty.
 */
public final class DelayedWorkTracker {
    public static final String TAG=LogTags.tag("DelayedWorkTracker");

    public final WorkScheduler workManager;
    public final DynamicHolder executor;
    public final HashMap pendingWork;

    public DelayedWorkTracker(WorkScheduler workManager, DynamicHolder dynamicHolder) {
        this.workManager=workManager;
        this.executor=dynamicHolder;
        this.pendingWork=new HashMap();
    }
}
