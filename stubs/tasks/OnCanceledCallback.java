// Stand-in for the Play services Tasks on-canceled listener entry that app.tasks.DispatchRunnable's merged cases
// reference; never reached by the app.
package tasks;

public class OnCanceledCallback {
    public Object lock;
    public Object listener;
}
