package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.tasks.ConsentHelper;

import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.RandomActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * RandomActivity button handler: mode 0 copies, mode 1 shares, and any other mode loads the next
 * item.
 */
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
         switch(mode) {   
            case 0:
                RandomActivity mActivity=this.activity;
                try {
                    Animation clickAnimation = AnimationUtils.loadAnimation(mActivity.activity, R.anim.button_click_animation);
                    button.startAnimation(clickAnimation);
                    // When ads apply and an interstitial is held, pendingText records the action
                    // and interstitialAd.show runs in its place. The action is not called in this
                    // branch.
                    if(mActivity.application.shouldShowAds()) {
                        InterstitialAd interstitialAd;
                        if((interstitialAd=mActivity.interstitialAd)!=null) {
                            mActivity.pendingText="copy";
                            interstitialAd.show(mActivity);
                        } else {
                            // With no interstitial held, another is requested only if consent
                            // allows it, and the action runs at once.
                            if(ConsentHelper.getInstance(mActivity.getApplicationContext()).consentInformation.canRequestAds()) {
                                mActivity.loadInterstitialAd();
                            }
                            RandomActivity.copyToClipboard(mActivity);
                        }
                    } else {
                        RandomActivity.copyToClipboard(mActivity);
                    }
                } catch(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 1:
                RandomActivity mActivity2=this.activity;
                try {
                    Animation clickAnimation = AnimationUtils.loadAnimation(mActivity2.activity, R.anim.button_click_animation);
                    button.startAnimation(clickAnimation);
                    if(mActivity2.application.shouldShowAds()) {
                        InterstitialAd interstitialAd2;
                        if((interstitialAd2=mActivity2.interstitialAd)!=null) {
                            mActivity2.pendingText="share";
                            interstitialAd2.show(mActivity2);
                        } else {
                            if(ConsentHelper.getInstance(mActivity2.getApplicationContext()).consentInformation.canRequestAds()) {
                                mActivity2.loadInterstitialAd();
                            }
                            mActivity2.shareContent();
                        }
                    } else {
                        mActivity2.shareContent();
                    }
                } catch(Exception e2) {
                    FirebaseCrashlytics.getInstance().recordException(e2);
                }
                break;
            default:
                RandomActivity mActivity3=this.activity;
                try {
                    // Set while a bookmark update in RandomActivityTask is running. Taps get a
                    // wait toast instead of a load.
                    if(mActivity3.isLoading) {
                        Toast.makeText(mActivity3.activity,"लाईक प्रोसेस करत आहोत, कृपया प्रतीक्षा करा...",Toast.LENGTH_SHORT).show();
                    } else if(!mActivity3.isBusy) {
                        mActivity3.isBusy=true;
                        Animation clickAnimation = AnimationUtils.loadAnimation(mActivity3.activity, R.anim.button_click_animation);
                        button.startAnimation(clickAnimation);
                        if(mActivity3.application.shouldShowAds()) {
                            InterstitialAd interstitialAd3;
                            if((interstitialAd3=mActivity3.interstitialAd)!=null) {
                                mActivity3.pendingText="next";
                                interstitialAd3.show(mActivity3);
                            } else {
                                if(ConsentHelper.getInstance(mActivity3.getApplicationContext()).consentInformation.canRequestAds()) {
                                    mActivity3.loadInterstitialAd();
                                }
                                RandomActivity.startRandomLoad(mActivity3);
                            }
                        } else {
                            RandomActivity.startRandomLoad(mActivity3);
                        }
                    }
                } catch(Exception e3) {
                    FirebaseCrashlytics.getInstance().recordException(e3);
                }
                break;
        }
    }
}
