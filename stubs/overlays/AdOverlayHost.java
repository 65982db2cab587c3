// Stand-in for the Google Mobile Ads overlay host.
package overlays;

public final class AdOverlayHost {
    public Object overlay;
}
