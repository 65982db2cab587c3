// Stand-in for a Google Mobile Ads result.
package wc;

public final class i_2 {
}
