// Stand-in for an ads SDK internal that app.dialogs.DisplayCutoutHelper and DisplayCutoutInsetsListener reference; never reached by the app.
package com.google.android.gms.internal.ads;

public class pe1 {
    public static String i(int last, String separator, StringBuilder sb) {
        return null;
    }
}
