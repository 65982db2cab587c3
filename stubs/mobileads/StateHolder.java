// Stand-in for a Google Mobile Ads state holder.
package mobileads;

public final class StateHolder {
    public Object state;
}
