// Stand-in for a Google Mobile Ads flag: off.
package com.google.android.gms.internal.ads;

public final class li {
    public static final li g = new li();

    public Object n() {
        return Boolean.FALSE;
    }
}
