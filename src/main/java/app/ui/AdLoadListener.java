/*
 * Receives the result of an interstitial ad load and passes it to the screen that asked for it,
 * chosen by adType: 0 DinvisheshActivity, 1 KodiActivity, 2 MhaniActivity, 3 RandomActivity, and
 * any other value SuvicharActivity. On success the ad is stored in that screen's interstitialAd
 * field, the screen's in-progress flag is cleared, and an InterstitialCallback built from this
 * listener is attached to the ad. On failure the field is set to null and the flag is cleared, so
 * the screen can request again.
 */
package app.ui;

import android.util.Log;

import com.application.marathisuvicharanddinvishesh.DinvisheshActivity;
import com.application.marathisuvicharanddinvishesh.KodiActivity;
import com.application.marathisuvicharanddinvishesh.MhaniActivity;
import com.application.marathisuvicharanddinvishesh.RandomActivity;
import com.application.marathisuvicharanddinvishesh.SuvicharActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final AppCompatActivity activity;

    /**
     * Chooses the target screen in both callbacks; any value other than 0 to 3 takes the
     * SuvicharActivity branch.
     */
    public final int adType;

    public AdLoadListener(AppCompatActivity activity, int adType) {
        super();
        this.adType = adType;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Each branch casts the stored activity, so an adType that does not match the activity's
        // class throws ClassCastException here.
        switch (this.adType) {
            case 0: {
                Log.i("DinvisheshActivity", "onAdLoaded");
                DinvisheshActivity dinvisheshActivity = (DinvisheshActivity) activity;
                dinvisheshActivity.interstitialAd = ad;
                // This flag is cleared on success and on failure, so a screen's pending-request
                // flag never stays set once either callback has run.
                dinvisheshActivity.interstitialRequested = false;
                // Each screen attaches its own callback code, equal to adType plus one: 1 here,
                // then 2 to 5 in the branches below.
                dinvisheshActivity.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this, 1));
                return;
            }
            case 1: {
                KodiActivity kodiActivity = (KodiActivity) activity;
                Log.i(kodiActivity.TAG, "onAdLoaded");
                kodiActivity.interstitialAd = ad;
                kodiActivity.interstitialRequested = false;
                kodiActivity.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this, 2));
                return;
            }
            case 2: {
                MhaniActivity mhaniActivity = (MhaniActivity) activity;
                Log.i(mhaniActivity.logTag, "onAdLoaded");
                mhaniActivity.interstitialAd = ad;
                // MhaniActivity keeps its pending flag in adLoading, and SuvicharActivity below
                // uses isAdLoading.
                mhaniActivity.adLoading = false;
                mhaniActivity.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this, 3));
                return;
            }
            case 3: {
                Log.i("RandomActivity", "onAdLoaded");
                RandomActivity randomActivity = (RandomActivity) activity;
                randomActivity.interstitialAd = ad;
                randomActivity.interstitialRequested = false;
                randomActivity.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this, 4));
                return;
            }
            default: {
                SuvicharActivity suvicharActivity = (SuvicharActivity) activity;
                Log.i(suvicharActivity.logTag, "onAdLoaded");
                suvicharActivity.interstitialAd = ad;
                suvicharActivity.isAdLoading = false;
                suvicharActivity.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this, 5));
                return;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Uses the same screen mapping as onAdLoaded. Setting interstitialAd to null makes the
        // screen treat the ad as unavailable; SuvicharCardClickListener, for one, then navigates
        // without showing an ad.
        switch (this.adType) {
            case 0: {
                // The full error is logged at debug level, and no retry is made here.
                Log.d("DinvisheshActivity", error.toString());
                DinvisheshActivity dinvisheshActivity = (DinvisheshActivity) activity;
                dinvisheshActivity.interstitialAd = null;
                dinvisheshActivity.interstitialRequested = false;
                return;
            }
            case 1: {
                KodiActivity kodiActivity = (KodiActivity) activity;
                Log.d(kodiActivity.TAG, error.toString());
                kodiActivity.interstitialAd = null;
                kodiActivity.interstitialRequested = false;
                return;
            }
            case 2: {
                MhaniActivity mhaniActivity = (MhaniActivity) activity;
                Log.d(mhaniActivity.logTag, error.toString());
                mhaniActivity.interstitialAd = null;
                mhaniActivity.adLoading = false;
                return;
            }
            case 3: {
                Log.d("RandomActivity", error.toString());
                RandomActivity randomActivity = (RandomActivity) activity;
                randomActivity.interstitialAd = null;
                randomActivity.interstitialRequested = false;
                return;
            }
            default: {
                SuvicharActivity suvicharActivity = (SuvicharActivity) activity;
                Log.d(suvicharActivity.logTag, error.toString());
                suvicharActivity.interstitialAd = null;
                suvicharActivity.isAdLoading = false;
                return;
            }
        }
    }
}
