// Stand-in for a Play services parcelable base that app.ads.client.VersionInfo references; never reached by the app.
package parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
