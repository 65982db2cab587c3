// Stand-in for the Google Mobile Ads initialisation-thread flags: both read false.
package com.google.android.gms.internal.ads;

public final class pi {
    public static final Flag a = new Flag();
    public static final Flag b = new Flag();

    public static class Flag {
        public Object n() {
            return Boolean.FALSE;
        }
    }
}
