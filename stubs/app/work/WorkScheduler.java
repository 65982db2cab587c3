// Stand-in for a WorkManager internal that app.work.DelayedWorkTracker references; never reached by the app.
package app.work;

public class WorkScheduler {
}
