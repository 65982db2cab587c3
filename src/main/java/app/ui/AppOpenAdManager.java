package app.ui;

import android.app.Activity;
import android.util.Log;

import com.application.marathisuvicharanddinvishesh.MyApplication;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdManager {
    public final MyApplication application;
    /**
     * Holds at most one ad; it is cleared after it is dismissed or fails to show.
     */
    public AppOpenAd ad;
    public boolean isLoading;
    public boolean isShowing;
    public long loadTime;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
        ad = null;
        isLoading = false;
        isShowing = false;
        loadTime = 0;
    }

    /**
     * Four hours is 14,400,000 ms; an ad loaded at time T is usable until T + 14,399,999.
     */
    public final boolean isAdAvailable() {
        // Check if ad exists and is younger than four hours.
        return ad != null && (new Date().getTime() - this.loadTime < (4L * 3600000));
    }

    public final void showAdIfAvailable(final Activity activity, final AdCompleteCallback callback) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowing) {
            Log.d("AppOpenAdManagerLog", "The app open ad is already showing.");
            // Returns without calling onComplete; the callback of the ad already showing fires
            // instead.
            return;
        }
        // If the app open ad is not available yet, invoke the callback.
        if (!isAdAvailable()) {
            Log.d("AppOpenAdManagerLog", "The app open ad is not ready yet.");
            // The callback still runs, so the caller continues without an ad.
            callback.onComplete();
            return;
        }
        Log.d("AppOpenAdManagerLog", "Will show ad.");
        // The callback is installed and isShowing raised before ad.show(activity), so a repeat call
        // during the show returns early.
        ad.setFullScreenContentCallback(new AppOpenFullScreenCallback(this, callback));
        isShowing = true;
        ad.show(activity);
    }
}
