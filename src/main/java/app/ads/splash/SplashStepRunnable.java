/*
 * Runs one step of the splash flow chosen by mode. Mode 0 starts or joins Mobile Ads
 * initialization, then posts step 2 to the UI thread. Mode 1 finishes the activity, and mode 2
 * loads an app open ad when consent allows one. Any other value hands off to the activity's
 * network check. Step 0 shares state with other callers through the MobileAdsInitializer
 * singleton: its lock, its initializing and initialized flags, and its pending listener list.
 */
package app.ads.splash;

import android.app.Application;
import android.os.RemoteException;
import android.util.Log;

import com.application.marathisuvicharanddinvishesh.MyApplication;
import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.Utilities.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ads.client.AdLogUtil;
import app.ads.client.ThreadPools;
import app.tasks.ConsentHelper;
import app.ui.AppOpenAdLoadCallback;
import app.ui.AppOpenAdManager;

import mobileads.AdFlagDefinitions;
import mobileads.AdFlagsHolder;
import mobileads.AdInitTask;
import mobileads.AdPreloader;
import mobileads.AdapterFactory;
import mobileads.InitializationCallback;
import mobileads.InitThreadFlags;
import mobileads.MobileAdsInitializer;

public final class SplashStepRunnable implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    public SplashStepRunnable(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                InitCompletionListener initCompletionListener = new InitCompletionListener();
                MobileAdsInitializer initializer = MobileAdsInitializer.getInstance();
                // Set while holding the lock; the actual initialization runs after the lock is released
                boolean shouldInitialize = false;
                // The lock covers three cases. If initialization is in progress, this listener is
                // queued for later. If it is already done, notifyListeners runs at once without
                // queuing. Otherwise the code marks it in progress, queues the listener and elects
                // this caller to do the work, so only one caller starts it.
                synchronized (initializer.lock) {
                    if (initializer.initializing) {
                        initializer.pendingListeners.add(initCompletionListener);
                    } else {
                        if (initializer.initialized) {
                            initializer.notifyListeners();
                            try {
                                Log.d("SplashActivityLog", "AdMob Initialization Complete");
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        } else {
                            initializer.initializing = true;
                            initializer.pendingListeners.add(initCompletionListener);
                            shouldInitialize = true;
                        }
                    }
                }
                // The heavy setup runs outside the first lock, so other callers can still queue
                // listeners meanwhile. initLock keeps the setup itself to one thread at a time.
                if (shouldInitialize) {
                    synchronized (initializer.initLock) {
                        try {
                            initializer.configure(activity);
                            initializer.adsService.setInitCallback(new InitializationCallback(1, initializer));
                            initializer.adsService.setAdapterFactory(new AdapterFactory());
                        } catch (RemoteException e) {
                            // A RemoteException from configuration is only logged, and setup
                            // continues with flag loading and initialization.
                            AdLogUtil.error("MobileAdsSettingManager initialization failed", e);
                        }
                        AdFlagDefinitions.initialize(activity);
                        // Both checks need the initInBackground flag, which is read after
                        // AdFlagDefinitions.initialize. With useDefaultPool set, the work goes to
                        // the cached pool. Otherwise, with useSingleExecutor set, it goes to the
                        // single-thread executor. In every other case it runs on the calling
                        // thread.
                        if (!((Boolean) InitThreadFlags.useDefaultPool.get()).booleanValue() || !((Boolean) AdFlagsHolder.instance.flagReader.read(AdFlagDefinitions.initInBackground)).booleanValue()) {
                            if (!((Boolean) InitThreadFlags.useSingleExecutor.get()).booleanValue() || !((Boolean) AdFlagsHolder.instance.flagReader.read(AdFlagDefinitions.initInBackground)).booleanValue()) {
                                AdLogUtil.info("Initializing on calling thread");
                                initializer.initializeAds();
                            } else {
                                ThreadPools.clientSingleExecutor.execute(new AdInitTask(initializer, 0));
                            }
                        } else {
                            AdLogUtil.info("Initializing on bg thread");
                            ThreadPools.clientDefaultExecutor.execute(new AdInitTask(initializer, 1));
                        }
                        new AdPreloader(activity);
                        new AdPreloader(activity);
                        new AdPreloader(activity);
                    }
                }
                // Posted whichever branch ran, so the ad load is requested without waiting for the
                // queued listener to be notified.
                activity.runOnUiThread(new SplashStepRunnable(activity, 2));
                return;
            }
            case 1: {
                this.activity.finish();
                return;
            }
            case 2: {
                Application application = activity.getApplication();
                // Without consent to request ads, nothing is loaded.
                if (ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                    AppOpenAdManager appOpenAdManager = ((MyApplication) application).appOpenAdManager;
                    Log.d("AppOpenAdManagerLog", "ad is loading");
                    // isLoading is set before the load starts. A repeat of this step while the
                    // flag stays set, or while an ad is already available, does not start a second
                    // load.
                    if (!appOpenAdManager.isLoading && !appOpenAdManager.isAdAvailable()) {
                        appOpenAdManager.isLoading = true;
                        AdRequest adRequest = new AdRequest.Builder().build();
                        String adUnitId = appOpenAdManager.application.getResources().getString(R.string.app_open_ad_unit_id);
                        AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAdLoadCallback(appOpenAdManager);
                        AppOpenAd.load(activity, adUnitId, adRequest, appOpenAdLoadCallback);
                    }
                }
                return;
            }
            default: {
                this.activity.checkNetworkAndProceed();
                return;
            }
        }
    }
}
