package app.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.je_2;

import java.util.Date;

public final class AppOpenAdLoadCallback extends p5.a_2 {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void b(n5.j_2 adError) {
        // isLoading is cleared on failure as well as success, so a later load can start; ad keeps
        // its previous value.
        manager.isLoading = false;
        Log.d("AppOpenAdManagerLog", "onAdFailedToLoad: " + adError.c);
    }

    @Override
    public final void d(Object adIn) {
        je_2 ad = (je_2) adIn;
        manager.ad = ad;
        manager.isLoading = false;
        // Epoch milliseconds, read by isAdAvailable to expire the ad after four hours.
        manager.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManagerLog", "onAdLoaded");
    }
}
