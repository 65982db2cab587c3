// Stand-in for the Firebase In-App Messaging debug logger that app.listeners.SecondaryClickListener calls; never reached by the app.
package com.bumptech.glide;

import android.util.Log;

public final class d_2 {
    public static void A(String message) {
        Log.d("FIAM.Display", message);
    }
}
