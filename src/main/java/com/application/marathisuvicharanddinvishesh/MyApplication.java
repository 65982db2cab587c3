/*
 * Keeps process-wide state. It initializes Firebase before creating the AppOpenAdManager, and it
 * holds dialog and screen flags plus a count of user actions. shouldShowAds reads that count and
 * resets it, which limits interstitials to every third action while a network with internet access
 * is active.
 */
package com.application.marathisuvicharanddinvishesh;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.ui.AppOpenAdManager;

import com.google.firebase.FirebaseApp;

public class MyApplication extends Application {
    public AppOpenAdManager appOpenAdManager;
    public boolean isDialogShowing = false;
    public int activeScreen;
    public int userActionCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // Created after FirebaseApp.initializeApp, so the manager is built once Firebase has been
        // set up.
        appOpenAdManager = new AppOpenAdManager(this);
    }

    public void registerUserAction() {
        userActionCount++;
    }

    /**
     * An interstitial may show once every third user action, and only when online.
     */
    public boolean shouldShowAds() {
        ConnectivityManager cm = getSystemService(ConnectivityManager.class);
        // A missing ConnectivityManager or no active network leaves capabilities null, and the
        // check below then returns false.
        NetworkCapabilities capabilities = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || userActionCount < 3) {
            return false;
        }
        // The counter resets only when true is returned. For actions 1 and 2 it returns false, and
        // on the third it returns true and sets the count back to 0. While offline the count keeps
        // growing, so the first check back online returns true at once.
        userActionCount = 0;
        return true;
    }
}
