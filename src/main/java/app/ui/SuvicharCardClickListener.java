/*
 * Handles taps on SuvicharActivity's two cards: cardType 0 opens the random screen, and any other
 * value opens favorites. Each tap first plays the click animation on the card. When ads should be
 * shown and one is loaded, the ad is shown instead of navigating. With no ad loaded, a new load
 * starts if consent allows and the screen opens at once. With ads off, the screen opens directly.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;

import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.SuvicharActivity;

import app.tasks.ConsentHelper;

public final class SuvicharCardClickListener implements View.OnClickListener {
    public final int cardType;

    public SuvicharCardClickListener(SuvicharActivity activity, CardView cardView, int cardType) {
        this.cardType = cardType;
        this.activity = activity;
        this.cardView = cardView;
    }

    public final SuvicharActivity activity;

    public final CardView cardView;

    
    @Override
    public void onClick(View view) {
        switch (this.cardType) {
            case 0: {
                    Log.i(activity.logTag, "cardViewRandom");
                    Animation animation = AnimationUtils.loadAnimation(activity.activityContext, R.anim.button_click_animation);
                    cardView.startAnimation(animation);
                    // The user never waits for an ad to load: every path without a loaded ad
                    // navigates right away.
                    if (activity.myApplication.shouldShowAds()) {
                        // With a loaded ad, navigation does not start here. selectedLabel records
                        // the target, and the ad is shown.
                        if (activity.interstitialAd != null) {
                            activity.selectedLabel = "random";
                            activity.interstitialAd.show(activity);
                        } else {
                            // A new interstitial is requested only when the consent state allows
                            // ad requests.
                            if (ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                                activity.loadInterstitialAd();
                            }
                            // Navigation happens whether or not a load was started; an ad that
                            // loads in the background is shown on a later tap.
                            activity.openRandom();
                        }
                    } else {
                        activity.openRandom();
                    }
                }
                break;
            default: {
                    Log.i(activity.logTag, "cardViewFavorite");
                    Animation animation = AnimationUtils.loadAnimation(activity.activityContext, R.anim.button_click_animation);
                    cardView.startAnimation(animation);
                    if (activity.myApplication.shouldShowAds()) {
                        // Same flow as case 0, with the label set to favorite and openFavorites as
                        // the direct target.
                        if (activity.interstitialAd != null) {
                            activity.selectedLabel = "favorite";
                            activity.interstitialAd.show(activity);
                        } else {
                            if (ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                                activity.loadInterstitialAd();
                            }
                            // Opens favorites right away, with or without a new ad request.
                            activity.openFavorites();
                        }
                    } else{
                        activity.openFavorites();
                    }
                }
                break;
        }
    }
}
