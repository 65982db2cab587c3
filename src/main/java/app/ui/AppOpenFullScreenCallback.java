/*
 * Ends an app open ad show that showAdIfAvailable started, by resetting the manager's shared state
 * and then calling the caller's AdCompleteCallback. Both dismissal and failure to show take this
 * path, so the caller gets exactly one completion from either outcome.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AdCompleteCallback callback;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, AdCompleteCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        manager.ad = null;
        // Clearing isShowing lets later showAdIfAvailable calls pass its first check, and the null
        // ad makes isAdAvailable return false until a new load succeeds.
        manager.isShowing = false;
        Log.d("AppOpenAdManagerLog", "onAdDismissedFullScreenContent.");
        callback.onComplete();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        manager.ad = null;
        manager.isShowing = false;
        Log.d("AppOpenAdManagerLog", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        // The callback runs last, so code it triggers already sees the reset state.
        callback.onComplete();
    }

    /**
     * Only logs, because isShowing was raised before show was called.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManagerLog", "onAdShowedFullScreenContent.");
    }
}
