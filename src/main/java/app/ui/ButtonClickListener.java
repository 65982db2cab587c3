/*
 * Handles the three floating buttons of RandomActivity: mode 0 copies, mode 1 shares, and any
 * other mode loads the next random item. When the application says ads apply and an interstitial
 * is already loaded, the click records its action in pendingText and shows the ad instead of
 * acting. Without a loaded ad, the click may start loading one for a later click and then acts at
 * once. With ads off, it always acts at once. The next button also respects the activity's
 * isLoading and isBusy flags. Every failure is recorded to Crashlytics.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.tasks.ConsentHelper;

import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.RandomActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final RandomActivity activity;
    public final FloatingActionButton button;
    

    public ButtonClickListener(RandomActivity randomActivity, FloatingActionButton fab, int mode) {
        this.mode=mode;
        activity = randomActivity;
        button = fab;
    }

    @Override
    public final void onClick(View view) {
         // Modes: 0 copy to clipboard, 1 share, and any other value next item.
         switch(mode) {   
            case 0:
                try {
                    // The click animation is loaded again from resources on every click.
                    Animation clickAnimation = AnimationUtils.loadAnimation(activity.activity, R.anim.button_click_animation);
                    button.startAnimation(clickAnimation);
                    // When ads apply and an interstitial is held, pendingText records the action
                    // and interstitialAd.show runs in its place. The action is not called in this
                    // branch.
                    if(activity.application.shouldShowAds()) {
                        InterstitialAd interstitialAd;
                        if((interstitialAd=activity.interstitialAd)!=null) {
                            activity.pendingText="copy";
                            interstitialAd.show(activity);
                        } else {
                            // A new interstitial is requested only when consent information allows
                            // ad requests. The copy then goes ahead right away, so this click
                            // never waits for an ad.
                            if(ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                                activity.loadInterstitialAd();
                            }
                            RandomActivity.copyToClipboard(activity);
                        }
                    } else {
                        RandomActivity.copyToClipboard(activity);
                    }
                } catch(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 1:
                try {
                    Animation clickAnimation = AnimationUtils.loadAnimation(activity.activity, R.anim.button_click_animation);
                    button.startAnimation(clickAnimation);
                    if(activity.application.shouldShowAds()) {
                        InterstitialAd interstitialAd;
                        if((interstitialAd=activity.interstitialAd)!=null) {
                            // Same as the copy case, with "share" recorded as the pending action.
                            activity.pendingText="share";
                            interstitialAd.show(activity);
                        } else {
                            if(ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                                activity.loadInterstitialAd();
                            }
                            activity.shareContent();
                        }
                    } else {
                        activity.shareContent();
                    }
                } catch(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            default:
                try {
                    // While RandomActivityTask is still saving a bookmark, isLoading is true. A
                    // click then only shows a short toast.
                    if(activity.isLoading) {
                        Toast.makeText(activity.activity,"लाईक प्रोसेस करत आहोत, कृपया प्रतीक्षा करा...",Toast.LENGTH_SHORT).show();
                    } else if(!activity.isBusy) {
                        activity.isBusy=true;
                        Animation clickAnimation = AnimationUtils.loadAnimation(activity.activity, R.anim.button_click_animation);
                        button.startAnimation(clickAnimation);
                        if(activity.application.shouldShowAds()) {
                            InterstitialAd interstitialAd;
                            if((interstitialAd=activity.interstitialAd)!=null) {
                                // "next" marks the pending action, so the random load waits behind
                                // the ad.
                                activity.pendingText="next";
                                interstitialAd.show(activity);
                            } else {
                                if(ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds()) {
                                    activity.loadInterstitialAd();
                                }
                                RandomActivity.startRandomLoad(activity);
                            }
                        } else {
                            RandomActivity.startRandomLoad(activity);
                        }
                    }
                } catch(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
        }
    }
}
