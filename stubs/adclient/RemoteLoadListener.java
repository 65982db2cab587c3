// Stand-in for a Google Mobile Ads remote load listener.
package adclient;

import android.os.RemoteException;

public interface RemoteLoadListener {
    void onLoadFailed(int code) throws RemoteException;
}
