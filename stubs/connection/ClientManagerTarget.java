// Stand-in for a Play services API client internal that app.tasks.DispatchRunnable's client manager case keeps as its target; never reached by the app.
package connection;

public class ClientManagerTarget {
}
