// Stand-in for a Play services internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package com.google.android.gms.internal.ads;

public class z3_2 {
    public Object x;

    public void a(boolean stopped, boolean resetTimer, long elapsedMillis) {
    }
}
