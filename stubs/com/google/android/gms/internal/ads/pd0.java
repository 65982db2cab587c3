// Stand-in for an ads SDK WebView start-up settings holder that app.navigation.DynamicHolder reads; never reached by the app.
package com.google.android.gms.internal.ads;

public class pd0 {
    public boolean v;
    public Object w;
}
