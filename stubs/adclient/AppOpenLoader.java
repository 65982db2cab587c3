// Stand-in for the Google Mobile Ads app-open ad loader.
package adclient;

public final class AppOpenLoader {
    public AdEventListener callback;
}
