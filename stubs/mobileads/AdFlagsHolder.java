// Stand-in for the Google Mobile Ads flag store: every flag read through flagReader is false, and flags holds no
// values.
package mobileads;

import java.util.HashMap;

public class AdFlagsHolder {
    public static final AdFlagsHolder instance = new AdFlagsHolder();

    public final FlagReader flagReader = new FlagReader();
    public final HashMap<StoredFlag, Object> flags = new HashMap<>();

    public static class FlagReader {
        public Object read(StoredFlag flag) {
            return Boolean.FALSE;
        }
    }
}
