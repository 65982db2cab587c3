// Stand-in for a Firebase Installations internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package installations;

import async.Deferred;

public class InstallationsClient {
    public Deferred getInstallationId() {
        return null;
    }

    public Deferred getAuthToken() {
        return null;
    }
}
