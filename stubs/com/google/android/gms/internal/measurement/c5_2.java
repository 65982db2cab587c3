// Stand-in for a Firebase Analytics (measurement) internal that app.dialogs.SettingsChangeListener references; never reached by the app.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public class c5_2 {
    public static String v(Context context, String key) {
        return null;
    }
}
