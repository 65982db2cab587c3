// Stand-in for the Firebase In-App Messaging swipe-dismiss callbacks that app.tasks.DispatchRunnable's merged case 23 builds for a banner; never reached by the app.
package widget;

public class DismissCallbacks {
    public DismissCallbacks(int kind, Object target) {
    }
}
