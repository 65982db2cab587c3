// Stand-in for the Google Mobile Ads interstitial ad loader.
package adclient;

public final class InterstitialLoader {
    public AppOpenLoader owner;
}
