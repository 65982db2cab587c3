// Stand-in for the Google Mobile Ads overlay host.
package com.google.android.gms.internal.ads;

public final class mt {
    public Object y;
}
