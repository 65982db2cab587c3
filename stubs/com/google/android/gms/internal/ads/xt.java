// Stand-in for an ads SDK content change source that app.navigation.DynamicHolder hands listeners to; never reached by the app.
package com.google.android.gms.internal.ads;

public class xt {
    public void c(a9_2 contentChangeListener) {
    }
}
