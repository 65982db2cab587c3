// Stand-in for the Google Mobile Ads initialisation manager: initialisation completes at once.
package mobileads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class MobileAdsInitializer {
    private static final MobileAdsInitializer INSTANCE = new MobileAdsInitializer();

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitializationCompleteListener> pendingListeners = new ArrayList<>();
    public final AdsService adsService = new AdsService();

    public static MobileAdsInitializer getInstance() {
        return INSTANCE;
    }

    public void configure(Context context) {
    }

    public void initializeAds() {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
        notifyListeners();
    }

    public void notifyListeners() {
        List<OnInitializationCompleteListener> listeners;
        synchronized (lock) {
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }

    public static class AdsService {
        public void setInitCallback(InitializationCallback callback) throws android.os.RemoteException {
        }

        public void setAdapterFactory(AdapterFactory factory) throws android.os.RemoteException {
        }
    }
}
