// Stand-in for AppCompat's DropDownListView (not public), whose hover-resolve step app.tasks.DispatchRunnable's merged case 11 runs; never reached by the app.
package widget;

public class DropDownListView {
    public Object resolveHoverRunnable;

    public void drawableStateChanged() {
    }
}
