// Stand-in for a Google Mobile Ads remote completion listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface hm {
    void X2(List list) throws RemoteException;
}
