// Stand-in for the Google Mobile Ads holder of a remote completion listener.
package adclient;

import com.google.android.gms.internal.ads.hm;

public final class OnCompleteHolder {
    public hm listener;
}
