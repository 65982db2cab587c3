// Stand-in for the Google Mobile Ads app settings: a JSON string and its load time.
package mobileads;

public final class AppSettings {
    public final long lastUpdateMs;
    public final String json;

    public AppSettings(long lastUpdateMs, String json) {
        this.lastUpdateMs = lastUpdateMs;
        this.json = json;
    }
}
