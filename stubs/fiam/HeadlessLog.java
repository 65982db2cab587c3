// Stand-in for the Firebase In-App Messaging headless SDK's debug logger that app.listeners.SecondaryClickListener calls; never reached by the app.
package fiam;

import android.util.Log;

public final class HeadlessLog {
    public static void logd(String message) {
        Log.d("FIAM.Display", message);
    }
}
