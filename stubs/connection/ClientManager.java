// Stand-in for a Play services API client internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package connection;

public class ClientManager {
}
