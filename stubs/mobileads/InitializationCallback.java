// Stand-in for the Google Mobile Ads initialisation callback.
package mobileads;

public class InitializationCallback {
    public InitializationCallback(int kind, Object initializer) {
    }
}
