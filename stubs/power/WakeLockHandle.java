// Stand-in for a Play services wake lock internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package power;

public class WakeLockHandle {
    public Object lock;
    public String tag;
    public int refCount;

    public boolean isHeld() {
        return false;
    }

    public void decrementHold() {
    }

    public void release() {
    }
}
