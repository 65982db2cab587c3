// Stand-in for an auto-scroll ramp that app.ui.DispatchRunnable's merged case 28 references; never reached by the app.
package scrolling;

public class ScrollAnimator {
    public long startTime;
    public long endTime;
    public long lastTime;
    public int duration;
    public float progress;
    public float scale;

    public float interpolate(long time) {
        return 0.0f;
    }
}
