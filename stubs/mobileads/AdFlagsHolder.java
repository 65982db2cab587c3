// Stand-in for the Google Mobile Ads flag store: every flag reads false.
package mobileads;

public class AdFlagsHolder {
    public static final AdFlagsHolder instance = new AdFlagsHolder();

    public final FlagReader flagReader = new FlagReader();

    public static class FlagReader {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}
