// Stand-in for a Google Mobile Ads remote load listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zr {
    void s(int code) throws RemoteException;
}
