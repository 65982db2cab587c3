// Stand-in for Play services' AbstractSafeParcelable (play-services-basement, not on the class path), which
// app.ads.client.VersionInfo extends; never reached by the app.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
