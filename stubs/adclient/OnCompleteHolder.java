// Stand-in for the Google Mobile Ads holder of a remote completion listener.
package adclient;

public final class OnCompleteHolder {
    public RemoteCompleteListener listener;
}
