// Stand-in for the Google Mobile Ads overlay activity holder: nothing is pending.
package overlays;

public final class ActivityHolder {
    public void runPending() {
    }
}
