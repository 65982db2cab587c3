// Stand-in for the Google Mobile Ads remote object wrapper.
package y6;

public interface a_2 {
}
