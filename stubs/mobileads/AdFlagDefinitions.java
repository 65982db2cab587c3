// Stand-in for the Google Mobile Ads flag definitions.
package mobileads;

import android.content.Context;

public final class AdFlagDefinitions {
    public static final StoredFlag initInBackground = new StoredFlag();
    public static final StoredFlag notificationChannelImportance = new StoredFlag();
    public static final StoredFlag allowDisplayCutout = new StoredFlag();

    public static void initialize(Context context) {
    }
}
