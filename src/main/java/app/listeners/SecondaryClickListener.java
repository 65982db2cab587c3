/*
 * Handles clicks chosen by actionId. Branch 0 records an in-app message click and opens the
 * action's URL, branch 1 toggles the suvichar screen's list behind the interstitial-ad check, and
 * every other value opens RandomActivity for one suvichar. target, view and extra are cast per
 * branch. Both the custom-tab path and the generic path of branch 0 end by removing the displayed
 * message and clearing the display's inAppMessage and callbacks.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;

import app.card.QuoteAdapter;
import app.card.SvanirmitiViewHolder;

import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.RandomActivity;
import com.application.marathisuvicharanddinvishesh.SuvicharActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.model.Action;

import app.tasks.ConsentHelper;

import display.DisplayLog;

import fiam.DataCollectionHelper;
import fiam.DisplayCallbacksImpl;
import fiam.LogClickAction;
import fiam.Schedulers;

import io.reactivex.Completable;

import java.util.List;

import app.models.Suvichar;

import rx.ActionCompletable;

public final class SecondaryClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Branch 0: the Activity used to launch and to dismiss; branch 1: an Animation used only by
     * the fallback in the catch; otherwise the Suvichar whose id is sent.
     */
    public final Object extra;
    /**
     * Branch 0: the Action whose actionUrl is opened; branch 1: the tapped CardView; otherwise the
     * SvanirmitiViewHolder.
     */
    public final Object view;
    /**
     * Only 0 and 1 have their own branches; any other value goes to the default.
     */
    public final int actionId;

    /**
     * The parameter order (target, view, extra, actionId) differs from the field order; callers
     * pass view before extra.
     */
    public SecondaryClickListener(Object target, Object view, Object extra, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                Activity activity = (Activity) extra;
                Action action = (Action) view;
                String clickAction = action.actionUrl;
                FirebaseInAppMessagingDisplay display = (FirebaseInAppMessagingDisplay) target;
                // The callback is used only when callbacks is set. When the data collection check
                // fails, logActionNotTaken is called and the click is not recorded. A null
                // clickAction reports plain CLICK. Any other action is recorded through a
                // completable, and impressionDetected() runs first only when wasImpressed is false.
                if (display.callbacks != null) {
                    DisplayLog.logi("Calling callback for click action");
                    DisplayCallbacksImpl displayCallbacks = (DisplayCallbacksImpl) display.callbacks;
                    if (((DataCollectionHelper) displayCallbacks.dataCollectionHelper).isAutomaticDataCollectionEnabled()) {
                        if (clickAction == null) {
                            displayCallbacks.messageDismissed(InAppMessagingDismissType.CLICK);
                        } else {
                            fiam.HeadlessLog.logd("Attempting to record: message click to metrics logger");
                            LogClickAction supplier = new LogClickAction(displayCallbacks, action);
                            Completable runnableAsCompletable = new ActionCompletable(1, supplier);
                            if (!displayCallbacks.wasImpressed) {
                                displayCallbacks.impressionDetected();
                            }
                            DisplayCallbacksImpl.maybeToTask(runnableAsCompletable.toMaybe(), ((Schedulers) displayCallbacks.schedulers).ioScheduler);
                        }
                    } else {
                        displayCallbacks.logActionNotTaken("message click to metrics logger");
                    }
                }
                // Treat click action as url and create intent to launch the browser.
                Uri uri = Uri.parse(clickAction);
                // The custom-tab path is taken only for an http or https scheme, compared ignoring
                // case, and only if a service answers the custom-tabs action in the package set on
                // the query intent. A tel scheme, or no such service, goes to the plain
                // ACTION_VIEW below.
                if (uri != null) {
                    String scheme = uri.getScheme();
                    if (scheme != null && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                        Intent customTabsIntent = new Intent("android.support.customtabs.action.CustomTabsService");
                        customTabsIntent.setPackage("com.android.chrome");
                        PackageManager packageManager = activity.getPackageManager();
                        List<ResolveInfo> resolveInfoList =
                                packageManager.queryIntentServices(customTabsIntent, 0);
                        if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
                            CustomTabsIntent customTabsBuilder = new CustomTabsIntent.Builder().build();
                            Intent intent = customTabsBuilder.intent;
                            // The flags go onto the builder's intent before launchUrl, which
                            // starts the tab with that intent.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            customTabsBuilder.launchUrl(activity, uri);
                            display.removeDisplayedFiam(activity);
                            display.inAppMessage = null;
                            display.callbacks = null;
                            // return skips the generic launch below, so the URL opens only once;
                            // that is why the dismissal steps are repeated here.
                            return;
                        }
                    }
                }

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                PackageManager packageManager = activity.getPackageManager();
                // The intent is checked with resolveActivity first. If nothing handles it, only a
                // warning is logged, and the message is still dismissed below.
                ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (resolveInfo != null) {
                    activity.startActivity(intent);
                } else {
                    DisplayLog.logw("Device cannot resolve intent for: " + Intent.ACTION_VIEW);
                }
                display.removeDisplayedFiam(activity);
                display.inAppMessage = null;
                display.callbacks = null;
                break;
            }
            case 1: {
                SuvicharActivity suvicharActivity = (SuvicharActivity) target;
                Log.i(suvicharActivity.logTag, "cardViewVicharvant");
                // The outer try covers the animation, the ad check and the list toggle. Any
                // exception there goes to the catch, which hides suvicharListView, shows
                // vicharvantListView and plays the Animation from extra.
                try {
                    Animation animation = AnimationUtils.loadAnimation(suvicharActivity.activityContext, R.anim.button_click_animation);
                    ((CardView) view).startAnimation(animation);
                    // Same ad pattern as the search branches: with a loaded ad, "vicharvant" is
                    // stored in selectedLabel and the ad is shown; otherwise a load may start and
                    // toggleSuvicharList runs at once.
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

                    // Here the keyboard is hidden after the toggle. Its own try catches any
                    // failure, so a keyboard error never triggers the outer fallback.
                    try {
                        InputMethodManager imm = (InputMethodManager) suvicharActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isAcceptingText()) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    } catch (Exception e) {
                        // Log exceptions to Crashlytics
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } catch (Exception e) {
                    // Log exceptions to Crashlytics
                    FirebaseCrashlytics.getInstance().recordException(e);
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
                    // registerUserAction runs before the launch. Unlike the adapter branches of
                    // ActionClickListener, no 300 ms throttle applies here.
                    quoteAdapter.app.registerUserAction();

                    Intent intent = new Intent(context, RandomActivity.class);
                    intent.putExtra("dataType", "selectedSuvichar");
                    // selectedID carries the suvichar's id as a string; for example, id 42 becomes
                    // "42".
                    intent.putExtra("selectedID", String.valueOf(((Suvichar) extra).id));
                    context.startActivity(intent);
                } catch (Exception e) {
                    // Log exceptions to Crashlytics
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            }
        }
    }
}
