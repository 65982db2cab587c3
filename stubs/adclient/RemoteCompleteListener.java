// Stand-in for a Google Mobile Ads remote completion listener.
package adclient;

import android.os.RemoteException;

import java.util.List;

public interface RemoteCompleteListener {
    void onComplete(List list) throws RemoteException;
}
