// Stand-in for the Google Mobile Ads content-hash thread.
package com.google.android.gms.internal.ads;

public class ce_2 extends Thread {
    public final Object x = new Object();
    public boolean v;
}
