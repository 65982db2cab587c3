// Stand-in for the Google Mobile Ads flag definitions.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oh {
    public static final Object Kb = new Object();
    public static final kh a9 = new kh();
    public static final kh k1 = new kh();

    public static void a(Context context) {
    }
}
