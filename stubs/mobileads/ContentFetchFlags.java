// Stand-in for the Google Mobile Ads content-fetch flag: reads false.
package mobileads;

public final class ContentFetchFlags {
    public static final ValueFlag enabled = new ValueFlag();
}
