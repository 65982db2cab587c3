// Stand-in for the Google Mobile Ads initialisation callback.
package com.google.android.gms.internal.ads;

public class mb0 {
    public mb0(int kind, Object initializer) {
    }
}
