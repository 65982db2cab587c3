package app.ui;

import android.util.Log;

/**
 * Dismissal and show failure both clear ad and isShowing, so each ad is shown at most once.
 */
public final class AppOpenFullScreenCallback extends n5.s_2 {
    public final AppOpenAdManager manager;
    public final AdCompleteCallback callback;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, AdCompleteCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void a() {
        // Called when fullscreen content is dismissed.
        manager.ad = null;
        manager.isShowing = false;
        Log.d("AppOpenAdManagerLog", "onAdDismissedFullScreenContent.");
        // Runs last, after the manager state is reset.
        callback.onComplete();
    }

    @Override
    public final void c(n6.m_2 adError) {
        // Called when fullscreen content failed to show.
        manager.ad = null;
        manager.isShowing = false;
        Log.d("AppOpenAdManagerLog", "onAdFailedToShowFullScreenContent: " + adError.c);
        callback.onComplete();
    }

    @Override
    public final void e() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManagerLog", "onAdShowedFullScreenContent.");
    }
}
