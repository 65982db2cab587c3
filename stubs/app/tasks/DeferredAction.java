// Stand-in for a library internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package app.tasks;

public interface DeferredAction {
    void perform();
}
