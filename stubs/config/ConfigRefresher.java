// Stand-in for a Firebase Remote Config internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package config;

import java.util.concurrent.Executor;

public class ConfigRefresher {
    public boolean refreshing;
    public Metadata metadata;
    public Object clock;
    public Object installations;
    public Executor executor;

    public boolean canRefresh() {
        return false;
    }

    public void scheduleRetry() {
    }

    public static class Metadata {
        public BackoffInfo getBackoffInfo() {
            return null;
        }
    }
}
