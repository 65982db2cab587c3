// Stand-in for the Remote Config rollouts state that app.ui.ContentCallbackHandler subscribes to; never reached by the app.
package com.google.android.gms.internal.ads;

public class qs {
    public Object w;
    public Object y;
    public Object z;
}
