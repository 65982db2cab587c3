// Stand-in for a Firebase In-App Messaging display internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package display;

public class LayoutConfig {
    public Integer width, height, gravity;
    public int windowFlags;
    public boolean animate;
}
