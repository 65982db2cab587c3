// Stand-in for a Firebase Analytics (measurement) internal holding the runtime, which app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package measurement;

public class RuntimeHolder {
    public Object runtime;
}
