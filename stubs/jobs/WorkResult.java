// Stand-in for a WorkManager internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package jobs;

public class WorkResult {
}
