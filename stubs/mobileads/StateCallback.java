// Stand-in for a Google Mobile Ads state callback.
package mobileads;

public class StateCallback {
    public Object state;
    public Object previous;

    public void onStateChanged(Object previous, Object state) {
    }
}
