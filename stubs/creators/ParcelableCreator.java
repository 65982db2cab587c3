// Stand-in for a Play services parcel-creator internal that app.ads.client.VersionInfo references; never reached by the app.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableCreator implements Parcelable.Creator {
    public ParcelableCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
