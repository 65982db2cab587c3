// Stand-in for the Firebase In-App Messaging logger used by app.navigation.DynamicHolder and app.listeners.ActionClickListener; never reached by the app.
package ua;

import android.util.Log;

public final class d_2 {
    public static void a(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void d(String message) {
        Log.w("FIAM.Display", message);
    }

    public static void e(String message) {
        Log.i("FIAM.Display", message);
    }
}
