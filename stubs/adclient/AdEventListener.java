// Stand-in for the Google Mobile Ads remote ad-event listener.
package adclient;

import android.os.RemoteException;

public interface AdEventListener {
    void notifyAdFailedToLoad(int code) throws RemoteException;
}
