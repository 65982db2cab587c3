// Stand-in for WorkManager's GreedyScheduler (androidx.work is not on the class path) that app.work.DelayedWorkTracker holds; never reached by the app.
package androidx.work.impl.background.greedy;

public class GreedyScheduler {
}
