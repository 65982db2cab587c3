/*
 * Carries an SDK version label, its two numbers and two flags, and writes them into a Parcel in
 * SafeParcel field form. The shorter constructors build the label from the numbers and the debug
 * flag, then pass it to the full constructor. createDefault goes through that same path with fixed
 * values.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelableCreator;
import text.StringBuilders;

/**
 * Parcelable SDK version info: a version string built from two version numbers and a flag.
 */
public final class VersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new ParcelableCreator(6);
    public final String versionName;
    public final int major;
    public final int minor;
    public final boolean debugBuild;
    public final boolean releaseBuild;

    public VersionInfo(String versionName, int major, int minor, boolean debugBuild, boolean releaseBuild) {
        this.versionName = versionName;
        this.major = major;
        this.minor = minor;
        this.debugBuild = debugBuild;
        this.releaseBuild = releaseBuild;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens a size-prefixed object block. finishObjectHeader at the end patches the size using
        // the position returned here, so every field write must sit between the two calls.
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, this.versionName);
        // Each int field gets a header with its field id and a 4-byte size before the raw value.
        // The booleans below go out as 1 or 0.
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(major);
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.minor);
        SafeParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(debugBuild ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(releaseBuild ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Traced: debugBuild is true, so the suffix is "0" and the name becomes
     * "afma-sdk-a-v12451000.12451000.0".
     */
    public static VersionInfo createDefault() {
        return new VersionInfo(12451000, 12451000, true);
    }

    public VersionInfo(int major, int minor, boolean debugBuild) {
        this(major, minor, 0, debugBuild, false);
    }

    public VersionInfo(int major, int minor, int reserved, boolean debugBuild, boolean releaseBuild) {
        this(buildVersionName(major, minor, debugBuild), major, minor, debugBuild, releaseBuild);
    }

    // Builds "afma-sdk-a-v<major>.<minor>.<0|1>"
    private static String buildVersionName(int major, int minor, boolean debugBuild) {
        String suffix = debugBuild ? "0" : "1";
        // Sizes the builder exactly: the 12 prefix characters plus the first dot make 13, then
        // come the digits of both numbers, the second dot and the suffix. For 12451000 twice this
        // gives 8 + 13 = 21, + 8 = 29, + 1 + 1 = 31, the full name length.
        int length = String.valueOf(major).length() + 13;
        int totalLength = String.valueOf(minor).length() + length;
        StringBuilder sb = new StringBuilder(suffix.length() + totalLength + 1);
        StringBuilders.append(sb, "afma-sdk-a-v", major, ".", minor);
        return StringBuilders.build(sb, ".", suffix);
    }
}
