/*
 * Sends both end paths of a full-screen ad through proceed, so the step the user asked for runs
 * whether or not the ad was seen. The screen is read from the AdLoadListener's activity field and
 * cast by kinds 1 to 5. The pending label checked here is written by the card click listeners just
 * before show(). The Kodi and Mhani kinds hand it on through their loading dialogs, while the
 * random and Suvichar kinds switch on it directly.
 */
package app.ui;

import app.tasks.ConsentHelper;
import app.ui.AdLoadListener;

import com.application.marathisuvicharanddinvishesh.DinvisheshActivity;
import com.application.marathisuvicharanddinvishesh.KodiActivity;
import com.application.marathisuvicharanddinvishesh.MhaniActivity;
import com.application.marathisuvicharanddinvishesh.RandomActivity;
import com.application.marathisuvicharanddinvishesh.SuvicharActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** The interstitial's callback: once it is dismissed or fails to show, the ad is dropped, a new one requested and the pending action carried out. */
public final class InterstitialCallback extends FullScreenContentCallback {
    public final AdLoadListener listener;
    public final int kind;

    public InterstitialCallback(AdLoadListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        proceed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        proceed();
    }

    /**
     * A kind outside 1 to 5 matches no case, so nothing is cleared or reloaded.
     */
    private void proceed() {
        switch (kind) {
            case 1: {
                DinvisheshActivity activity = (DinvisheshActivity) listener.activity;
                // The field is nulled first because the card listeners show an ad only when it is
                // non-null, so a spent ad is never shown again.
                activity.interstitialAd = null;
                // The consent check gates only the new request; the step below runs whether or not
                // ads may be requested.
                if (ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                    activity.loadInterstitialAd();
                }
                // The date screen's follow-up is left to its processing dialog; DelayedRunnable
                // kind 14 is the shown code that reads pendingAction.
                activity.showProcessingDialog();
                return;
            }
            case 2: {
                KodiActivity activity = (KodiActivity) listener.activity;
                activity.interstitialAd = null;
                if (ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                    activity.loadInterstitialAd();
                }
                // pendingMessage is not read here; DelayedRunnable kind 15 reads it and clears it
                // after the loading dialog.
                KodiActivity.showLoadingDialog(activity);
                return;
            }
            case 3: {
                MhaniActivity activity = (MhaniActivity) listener.activity;
                activity.interstitialAd = null;
                if (ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                    activity.loadInterstitialAd();
                }
                // Likewise, DelayedRunnable kind 16 reads and clears Mhani's pendingText.
                MhaniActivity.showLoadingDialog(activity);
                return;
            }
            case 4: {
                RandomActivity activity = (RandomActivity) listener.activity;
                activity.interstitialAd = null;
                if (ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                    activity.loadInterstitialAd();
                }
                // RandomActivity's own pendingText picks the action; an unmatched value, such as
                // "", runs nothing, though the ad is still reloaded.
                switch (activity.pendingText) {
                    case "copy":
                        RandomActivity.copyToClipboard(activity);
                        break;
                    case "share":
                        activity.shareContent();
                        break;
                    case "next":
                        RandomActivity.startRandomLoad(activity);
                        break;
                }
                return;
            }
            case 5: {
                SuvicharActivity activity = (SuvicharActivity) listener.activity;
                activity.interstitialAd = null;
                if (ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                    activity.loadInterstitialAd();
                }
                // The two card values "random" and "favorite" are handled with "search" and
                // "vicharvant". The label is not cleared here, so it keeps its last value.
                switch (activity.selectedLabel) {
                    case "random":
                        activity.openRandom();
                        break;
                    case "favorite":
                        activity.openFavorites();
                        break;
                    case "search":
                        activity.openSearch();
                        break;
                    case "vicharvant":
                        activity.toggleSuvicharList();
                        break;
                }
                return;
            }
        }
    }
}
