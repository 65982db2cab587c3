// Stand-in for a Google Mobile Ads result.
package mobileads;

public final class AdResult {
}
