// Stand-in for the Google Mobile Ads client settings: flags off.
package mobileads;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final ClientSettings current = this;
    public boolean skipStoredAppSettings;
}
