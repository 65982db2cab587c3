// Stand-in for a Play services API client internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package connection;

import status.ConnectionStatus;

public class ClientSession {
    public Callbacks callbacks;

    public interface Callbacks {
        void onConnectionFailed(ConnectionStatus status);
    }
}
