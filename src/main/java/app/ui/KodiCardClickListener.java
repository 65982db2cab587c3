package app.ui;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;

import app.tasks.ConsentHelper;
import com.application.marathisuvicharanddinvishesh.KodiActivity;
import com.application.marathisuvicharanddinvishesh.R;

/**
 * kind 0 handles the random card and every other value the favourites card. Both follow the same
 * ad rules.
 */
public final class KodiCardClickListener implements View.OnClickListener {
    public final int kind;
    public final KodiActivity activity;
    public final CardView card;

    public KodiCardClickListener(KodiActivity activity, CardView card, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                KodiActivity a = activity;
                Log.i(a.TAG, "cardViewRandom");

                // Load the animation from XML
                Animation animation = AnimationUtils.loadAnimation(a.activity, R.anim.button_click_animation);

                // Start the animation
                card.startAnimation(animation);

                // Check for internet connectivity
                if (a.appInstance.shouldShowAds()) {
                    // Show the interstitial ad if one is loaded
                    if (a.interstitialAd != null) {
                        // The requested screen is recorded before the ad is shown. This branch
                        // does not open the screen itself.
                        a.pendingMessage = "random";
                        a.interstitialAd.show(a);
                    } else {
                        // With no ad loaded, a new one is requested only when the consent check
                        // passes. The screen opens immediately without waiting for the ad.
                        if (ConsentHelper.getInstance(a.getApplicationContext()).consentInformation.canRequestAds()) {
                            a.loadInterstitialAd();
                        }
                        a.openRandom();
                    }

                } else {
                    // No internet connection
                    a.openRandom();
                }
                break;

            default:
                KodiActivity kodiActivity = activity;
                Log.i(kodiActivity.TAG, "cardViewFavorite");

                // Load the animation from XML
                Animation animation2 = AnimationUtils.loadAnimation(kodiActivity.activity, R.anim.button_click_animation);

                // Start the animation
                card.startAnimation(animation2);

                // Check for internet connectivity
                if (kodiActivity.appInstance.shouldShowAds()) {
                    // Show the interstitial ad if one is loaded
                    if (kodiActivity.interstitialAd != null) {
                        // Same as the random card, with "favorite" recorded instead.
                        kodiActivity.pendingMessage = "favorite";
                        kodiActivity.interstitialAd.show(kodiActivity);
                    } else {
                        if (ConsentHelper.getInstance(kodiActivity.getApplicationContext()).consentInformation.canRequestAds()) {
                            kodiActivity.loadInterstitialAd();
                        }
                        kodiActivity.openFavorites();
                    }

                } else {
                    // No internet connection
                    kodiActivity.openFavorites();
                }
                break;
        }
    }
}
