// Stand-in for the Google Mobile Ads flag that, with ClientSettings, skips the stored app settings: off.
package mobileads;

public final class AppSettingsFlags {
    public static final ValueFlag skipStoredSettings = new ValueFlag();
}
