// Stand-in for the Google Mobile Ads initialisation-thread flags: both read false.
package mobileads;

public final class InitThreadFlags {
    public static final ValueFlag useDefaultPool = new ValueFlag();
    public static final ValueFlag useSingleExecutor = new ValueFlag();
}
