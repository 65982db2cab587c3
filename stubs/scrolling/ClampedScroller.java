// Stand-in for AutoScrollHelper's ClampedScroller (not public) that app.ui.DispatchRunnable's merged case 28 steps; never reached by the app.
package scrolling;

public class ClampedScroller {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public int effectiveRampDown;
    public float stopValue;
    public float targetVelocityY;

    public float getValueAt(long time) {
        return 0.0f;
    }
}
