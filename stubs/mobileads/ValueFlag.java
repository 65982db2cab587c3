// Stand-in for a Google Mobile Ads flag that reads its own value: false.
package mobileads;

public class ValueFlag {
    public Object get() {
        return Boolean.FALSE;
    }
}
