// Stand-in for the Firebase In-App Messaging display logger that app.tasks.DispatchRunnable, app.navigation.DynamicHolder and the app.listeners click listeners call; never reached by the app.
package display;

import android.util.Log;

public class DisplayLog {
    public static void logd(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void logi(String message) {
        Log.i("FIAM.Display", message);
    }

    public static void logw(String message) {
        Log.w("FIAM.Display", message);
    }

    public static void logPair(String label, int first, int second) {
    }
}
