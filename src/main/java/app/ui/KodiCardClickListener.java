/*
 * Handles taps on two cards of the Kodi screen: kind 0 leads to openRandom, and any other kind
 * leads to openFavorites. Each tap plays the click animation. When the app says ads should show
 * and an interstitial is loaded, the ad is shown and a pendingMessage naming the destination is
 * stored. Without a loaded ad, a new one may be requested and the destination opens at once, as it
 * also does when ads should not show.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;

import app.tasks.ConsentHelper;
import com.application.marathisuvicharanddinvishesh.KodiActivity;
import com.application.marathisuvicharanddinvishesh.R;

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
                // The log tag comes from the activity, and each kind logs its card's name before
                // anything else.
                Log.i(activity.TAG, "cardViewRandom");

                // Load the animation from XML
                Animation animation = AnimationUtils.loadAnimation(activity.activity, R.anim.button_click_animation);

                // Start the animation
                card.startAnimation(animation);

                // Check for internet connectivity
                if (activity.appInstance.shouldShowAds()) {
                    // Show the interstitial ad if one is loaded
                    if (activity.interstitialAd != null) {
                        // pendingMessage is set before show(), so the destination is recorded
                        // before the ad is displayed. Nothing is opened here in this case.
                        activity.pendingMessage = "random";
                        activity.interstitialAd.show(activity);
                    } else {
                        // A new ad is requested only when consent allows ad requests, and
                        // openRandom runs either way, so the tap is never held back waiting for an
                        // ad to load.
                        if (ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                            activity.loadInterstitialAd();
                        }
                        activity.openRandom();
                    }

                } else {
                    // No internet connection
                    activity.openRandom();
                }
                break;

            default:
                Log.i(activity.TAG, "cardViewFavorite");

                // Load the animation from XML
                Animation animation2 = AnimationUtils.loadAnimation(activity.activity, R.anim.button_click_animation);

                // Start the animation
                card.startAnimation(animation2);

                // Check for internet connectivity
                if (activity.appInstance.shouldShowAds()) {
                    // Show the interstitial ad if one is loaded
                    if (activity.interstitialAd != null) {
                        // Same flow as kind 0, with "favorite" stored as the pending destination.
                        activity.pendingMessage = "favorite";
                        activity.interstitialAd.show(activity);
                    } else {
                        if (ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                            activity.loadInterstitialAd();
                        }
                        // Runs whether or not a new ad load was requested.
                        activity.openFavorites();
                    }

                } else {
                    // No internet connection
                    activity.openFavorites();
                }
                break;
        }
    }
}
