// Stand-in for FirebaseRemoteConfigSettings and its builder: a = fetch timeout, b = minimum fetch interval (s).
package com.google.android.gms.internal.ads;

public class p_2 {
    public long a = 60;
    public long b = 43200;

    public p_2() {
    }

    public p_2(int kind) {
    }
}
