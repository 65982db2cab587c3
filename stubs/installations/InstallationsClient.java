// Stand-in for a Firebase Installations internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package installations;

import com.google.android.gms.tasks.Task;

public class InstallationsClient {
    public Task getInstallationId() {
        return null;
    }

    public Task getAuthToken() {
        return null;
    }
}
