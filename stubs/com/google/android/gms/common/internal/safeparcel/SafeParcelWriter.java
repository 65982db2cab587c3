// Stand-in for Play services' SafeParcelWriter (play-services-basement, not on the class path), as
// app.ads.client.VersionInfo calls it: beginVariableData and writeHeader stand for its private helpers, and the
// three-argument writeString for writeString specialised; never reached by the app.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public class SafeParcelWriter {
    public static int beginVariableData(Parcel parcel, int id) {
        return 0;
    }

    public static void writeString(Parcel parcel, int id, String value) {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
    }
}
