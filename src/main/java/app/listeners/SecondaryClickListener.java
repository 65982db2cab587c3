package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.cardview.widget.CardView;

import app.card.QuoteAdapter;
import app.card.SvanirmitiViewHolder;

import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.RandomActivity;
import com.application.marathisuvicharanddinvishesh.SuvicharActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.crashlytics.CrashlyticsHelper;

import app.tasks.ConsentHelper;

import app.models.Suvichar;

/**
 * The constructor takes (target, view, extra, actionId), which is not the field order. What extra
 * holds depends on the branch: an Animation in case 1 and a Suvichar in the default.
 */
public final class SecondaryClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final Object view;
    public final int actionId;

    public SecondaryClickListener(Object target, Object view, Object extra, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 1: {
                SuvicharActivity suvicharActivity = (SuvicharActivity) target;
                Log.i(suvicharActivity.logTag, "cardViewVicharvant");
                try {
                    Animation animation = AnimationUtils.loadAnimation(suvicharActivity.activityContext, R.anim.button_click_animation);
                    ((CardView) view).startAnimation(animation);
                    // This uses the same ad flow as search, but stores "vicharvant" in
                    // selectedLabel and toggles the list instead.
                    if (suvicharActivity.myApplication.shouldShowAds()) {
                        InterstitialAd interstitialAd = suvicharActivity.interstitialAd;
                        if (interstitialAd != null) {
                            suvicharActivity.selectedLabel = "vicharvant";
                            interstitialAd.show(suvicharActivity);
                        } else {
                            if (ConsentHelper.getInstance(suvicharActivity.getApplicationContext()).consentInformation.canRequestAds()) {
                                suvicharActivity.loadInterstitialAd();
                            }
                            suvicharActivity.toggleSuvicharList();
                        }
                    } else {
                        suvicharActivity.toggleSuvicharList();
                    }

                    // The keyboard hide has its own try, so a failure there is recorded without
                    // reaching the outer catch and its list switch.
                    try {
                        InputMethodManager imm = (InputMethodManager) suvicharActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isAcceptingText()) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    } catch (Exception e) {
                        // Log exceptions to Crashlytics
                        CrashlyticsHelper.getInstance().recordException(e);
                    }
                } catch (Exception e) {
                    // Log exceptions to Crashlytics
                    CrashlyticsHelper.getInstance().recordException(e);
                    // If anything above failed, the suvichar list is hidden and the vicharvant
                    // list is shown with the animation passed in extra.
                    suvicharActivity.suvicharListView.setVisibility(View.INVISIBLE);
                    suvicharActivity.vicharvantListView.setVisibility(View.VISIBLE);
                    suvicharActivity.vicharvantListView.startAnimation((Animation) extra);
                }
                break;
            }
            default: {
                QuoteAdapter quoteAdapter = (QuoteAdapter) target;
                Context context = quoteAdapter.context;
                try {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.button_click_animation);
                    ((SvanirmitiViewHolder) view).cardView.startAnimation(animation);
                    quoteAdapter.app.registerUserAction();

                    Intent intent = new Intent(context, RandomActivity.class);
                    intent.putExtra("dataType", "selectedSuvichar");
                    // The id is sent as a String under "selectedID", so the receiving screen has
                    // to read it back as a String.
                    intent.putExtra("selectedID", String.valueOf(((Suvichar) extra).id));
                    context.startActivity(intent);
                } catch (Exception e) {
                    // Log exceptions to Crashlytics
                    CrashlyticsHelper.getInstance().recordException(e);
                }
                break;
            }
        }
    }
}
