package app.ui;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;

import com.application.marathisuvicharanddinvishesh.MhaniActivity;
import com.application.marathisuvicharanddinvishesh.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.tasks.ConsentHelper;

/**
 * Click handler for the random and favorite cards; both paths differ only in the list opened and
 * the pendingText value.
 */
public final class MhaniCardClickListener implements View.OnClickListener {
    // 0 => cardViewRandom, otherwise => cardViewFavorite
    public final int caseId;
    public final MhaniActivity activity;
    public final CardView cardView;

    public MhaniCardClickListener(MhaniActivity activityIn, CardView cardViewIn, int caseIdIn) {
        caseId = caseIdIn;
        activity = activityIn;
        cardView = cardViewIn;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                Log.i(activity.logTag, "cardViewRandom");
                /* Setting animation for card layout click */
                final Animation animationRandom = AnimationUtils.loadAnimation(activity.hostActivity, R.anim.button_click_animation);
                cardView.startAnimation(animationRandom);
                // When ads may not be shown, the list opens at once with no interstitial.
                if (activity.myApplication.shouldShowAds()) {
                    // If an ad is available, show it.
                    InterstitialAd interstitialAd = activity.interstitialAd;
                    if (null != interstitialAd) {
                        // Set before show() because this branch does not open the list itself; the
                        // value records which card was tapped.
                        activity.pendingText = "random";
                        interstitialAd.show(activity);
                    } else {
                        // With no loaded ad, a new load starts only if this check passes, and the
                        // list opens without waiting for it.
                        if (ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                            activity.loadInterstitialAd();
                        }
                        activity.openRandom();
                    }
                } else {
                    activity.openRandom();
                }
                return;
            }
            default: {
                Log.i(activity.logTag, "cardViewFavorite");
                /* Setting animation for card layout click */
                final Animation animationFavorites = AnimationUtils.loadAnimation(activity.hostActivity, R.anim.button_click_animation);
                cardView.startAnimation(animationFavorites);
                if (activity.myApplication.shouldShowAds()) {
                    // If an ad is available, show it.
                    InterstitialAd interstitialAd = activity.interstitialAd;
                    if (null != interstitialAd) {
                        // Set before show() because this branch does not open the list itself;
                        // "favorite" records the tapped card.
                        activity.pendingText = "favorite";
                        interstitialAd.show(activity);
                    } else {
                        if (ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                            activity.loadInterstitialAd();
                        }
                        activity.openFavorites();
                    }
                } else {
                    activity.openFavorites();
                }
                return;
            }
        }
    }
}
