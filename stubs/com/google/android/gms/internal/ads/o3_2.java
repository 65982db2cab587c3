// Stand-in for a Play services internal that app.tasks.DispatchRunnable's merged cases reference; never reached by the app.
package com.google.android.gms.internal.ads;

public class o3_2 {
}
