// Stand-in for an ads SDK internal that app.dialogs.TaskRunnable references; never reached by the app.
package app.dialogs;

public class DisplayRunnable implements Runnable {
    public DisplayRunnable(ShareController controller, int variant) {
    }

    @Override
    public void run() {
    }
}
