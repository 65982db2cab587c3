// Stand-in for the Google Mobile Ads content-fetch flag: reads false.
package com.google.android.gms.internal.ads;

public final class ji {
    public static final pi.Flag b = new pi.Flag();
}
