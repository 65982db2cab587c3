// Stand-in for the Google Mobile Ads remote object unwrapper: nothing is wrapped here.
package y6;

public final class b_2 {
    public static Object y1(a_2 wrapper) {
        return null;
    }
}
