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
                final MhaniActivity activityLocal = activity;
                Log.i(activityLocal.logTag, "cardViewRandom");
                /* Setting animation for card layout click */
                final Animation animationRandom = AnimationUtils.loadAnimation(activityLocal.hostActivity, R.anim.button_click_animation);
                cardView.startAnimation(animationRandom);
                // When ads may not be shown, the list opens at once with no interstitial.
                if (activityLocal.myApplication.shouldShowAds()) {
                    // If an ad is available, show it.
                    InterstitialAd interstitialAd = activityLocal.interstitialAd;
                    if (null != interstitialAd) {
                        // Set before show() because this branch does not open the list itself; the
                        // value records which card was tapped.
                        activityLocal.pendingText = "random";
                        interstitialAd.show(activityLocal);
                    } else {
                        // With no loaded ad, a new load starts only if this check passes, and the
                        // list opens without waiting for it.
                        if (ConsentHelper.getInstance(activityLocal.getApplicationContext()).consentInformation.canRequestAds()) {
                            activityLocal.loadInterstitialAd();
                        }
                        activityLocal.openRandom();
                    }
                } else {
                    activityLocal.openRandom();
                }
                return;
            }
            default: {
                final MhaniActivity activityLocal = activity;
                Log.i(activityLocal.logTag, "cardViewFavorite");
                /* Setting animation for card layout click */
                final Animation animationFavorites = AnimationUtils.loadAnimation(activityLocal.hostActivity, R.anim.button_click_animation);
                cardView.startAnimation(animationFavorites);
                if (activityLocal.myApplication.shouldShowAds()) {
                    // If an ad is available, show it.
                    InterstitialAd interstitialAd = activityLocal.interstitialAd;
                    if (null != interstitialAd) {
                        // Set before show() because this branch does not open the list itself;
                        // "favorite" records the tapped card.
                        activityLocal.pendingText = "favorite";
                        interstitialAd.show(activityLocal);
                    } else {
                        if (ConsentHelper.getInstance(activityLocal.getApplicationContext()).consentInformation.canRequestAds()) {
                            activityLocal.loadInterstitialAd();
                        }
                        activityLocal.openFavorites();
                    }
                } else {
                    activityLocal.openFavorites();
                }
                return;
            }
        }
    }
}
