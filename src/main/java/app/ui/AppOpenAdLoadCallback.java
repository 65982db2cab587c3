/*
 * Receives the result of an app open ad load and writes it into the fields of the shared
 * AppOpenAdManager.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // A failed load only clears the loading flag, so any ad loaded earlier stays in place.
        manager.isLoading = false;
        Log.d("AppOpenAdManagerLog", "onAdFailedToLoad: " + adError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        manager.ad = ad;
        manager.isLoading = false;
        // Epoch milliseconds; isAdAvailable treats the ad as usable while the current time minus
        // this value is under 4 * 3600000 ms.
        manager.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManagerLog", "onAdLoaded");
    }
}
