// Stand-in for the Google Mobile Ads app settings: a JSON string and its load time.
package com.google.android.gms.internal.ads;

public final class lt {
    public final long f;
    public final String e;

    public lt(long f, String e) {
        this.f = f;
        this.e = e;
    }
}
