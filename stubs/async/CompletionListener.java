// Stand-in for a Play services Tasks internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package async;

public interface CompletionListener {
    void onComplete();
}
