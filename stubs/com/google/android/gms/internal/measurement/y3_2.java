// Stand-in for a Play services parcel-writer internal that app.ads.client.VersionInfo references; never reached by the app.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;

public class y3_2 {
    public static int z(Parcel parcel, int header) {
        return 0;
    }

    public static void u(Parcel parcel, int field, String value) {
    }

    public static void D(Parcel parcel, int field, int size) {
    }

    public static void B(Parcel parcel, int start) {
    }
}
