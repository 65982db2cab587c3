/*
 * Handles the back button for nine different activities, with index choosing which one and which
 * cast applies. Each case first calls an AppPromptHelper for the activity. Cases 1 to 5 and 7 pass
 * the activity's ad view, while case 0, case 6 and the default do not. The back press goes through
 * to the normal handling only when the helper returns true. Otherwise this callback consumes the
 * press and nothing else happens. AppInfoActivity first hides its overlay if it is showing.
 * Exceptions inside a case are recorded to Crashlytics and the press is consumed.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.AppPromptHelper;

import com.application.marathisuvicharanddinvishesh.AppInfoActivity;
import com.application.marathisuvicharanddinvishesh.DinvisheshActivity;
import com.application.marathisuvicharanddinvishesh.FavoriteActivity;
import com.application.marathisuvicharanddinvishesh.KodiActivity;
import com.application.marathisuvicharanddinvishesh.MhaniActivity;
import com.application.marathisuvicharanddinvishesh.RandomActivity;
import com.application.marathisuvicharanddinvishesh.SettingsActivity;
import com.application.marathisuvicharanddinvishesh.SuvicharViewActivity;
import com.application.marathisuvicharanddinvishesh.SvanirmitiActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final AppCompatActivity activity;
    public final OnBackPressedDispatcher dispatcher;
    public final int index;
    

    /**
     * The activity must be the class that index selects. Each cast sits outside its try
     * block, so a mismatch throws ClassCastException out of handleOnBackPressed().
     */
    public BackPressedCallback(AppCompatActivity activity, OnBackPressedDispatcher onBackPressedDispatcher, int index) {
        // Passing true enables the callback from the start, so it receives back presses as soon as
        // it is registered.
        super(true);
        this.index = index;
        this.activity = activity;
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final void handleOnBackPressed() {
        // Index map: 0 AppInfo, 1 Dinvishesh, 2 Favorite, 3 Kodi, 4 Mhani, 5 Random, 6 Settings, 7
        // SuvicharView, and any other value Svanirmiti.
        switch(this.index) {
            case 0:
                AppInfoActivity appInfoActivity=(AppInfoActivity)this.activity;
                try {
                    // While the overlay is showing, a back press only hides it and skips the
                    // prompt. A second press then reaches the prompt.
                    if(appInfoActivity.overlayView.getVisibility()==View.VISIBLE) {
                        appInfoActivity.overlayView.setVisibility(View.INVISIBLE);
                    } else if(new AppPromptHelper(appInfoActivity.activityContext).promptIfDue()) {
                        Log.i(appInfoActivity.logTag,"OnBackPressed");
                        // Keep this order in every case: setEnabled(false), then
                        // dispatcher.onBackPressed(), then setEnabled(true).
                        setEnabled(false);
                        // With this callback disabled, the dispatcher hands the press to the next
                        // enabled callback or to the default handling. If it stayed enabled, the
                        // dispatcher would call this method again. Re-enabling it afterwards keeps
                        // later presses coming here.
                        this.dispatcher.onBackPressed();
                        setEnabled(true);
                    }
                } catch(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 1:
                DinvisheshActivity dinvisheshActivity=(DinvisheshActivity)this.activity;
                try {
                    // This variant also receives the activity's ad view. Whether it uses the view
                    // is up to AppPromptHelper.
                    if(new AppPromptHelper(dinvisheshActivity.self).promptIfDueWithAd(dinvisheshActivity.adView)) {
                        Log.i("DinvisheshActivity","OnBackPressed");
                        setEnabled(false);
                        this.dispatcher.onBackPressed();
                        setEnabled(true);
                    }
                } catch(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 2:
                FavoriteActivity favoriteActivity=(FavoriteActivity)this.activity;
                try {
                    if(new AppPromptHelper(favoriteActivity.activity).promptIfDueWithAd(favoriteActivity.adView)) {
                        Log.i(favoriteActivity.TAG,"OnBackPressed");
                        setEnabled(false);
                        this.dispatcher.onBackPressed();
                        setEnabled(true);
                    }
                } catch(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 3:
                KodiActivity kodiActivity=(KodiActivity)this.activity;
                try {
                    if(new AppPromptHelper(kodiActivity.activity).promptIfDueWithAd(kodiActivity.adView)) {
                        Log.i(kodiActivity.TAG,"OnBackPressed");
                        setEnabled(false);
                        this.dispatcher.onBackPressed();
                        setEnabled(true);
                    }
                } catch(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 4:
                MhaniActivity mhaniActivity=(MhaniActivity)this.activity;
                try {
                    if(new AppPromptHelper(mhaniActivity.hostActivity).promptIfDueWithAd(mhaniActivity.adView)) {
                        Log.i(mhaniActivity.logTag,"OnBackPressed");
                        setEnabled(false);
                        this.dispatcher.onBackPressed();
                        setEnabled(true);
                    }
                } catch(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 5:
                RandomActivity randomActivity=(RandomActivity)this.activity;
                try {
                    if(new AppPromptHelper(randomActivity.activity).promptIfDueWithAd(randomActivity.adView)) {
                        Log.i("RandomActivity","OnBackPressed");
                        setEnabled(false);
                        this.dispatcher.onBackPressed();
                        setEnabled(true);
                    }
                } catch(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 6:
                SettingsActivity settingsActivity=(SettingsActivity)this.activity;
                try {
                    if(new AppPromptHelper(settingsActivity.activityContext).promptIfDue()) {
                        Log.i(settingsActivity.logTag,"OnBackPressed");
                        setEnabled(false);
                        this.dispatcher.onBackPressed();
                        setEnabled(true);
                    }
                } catch(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 7:
                SuvicharViewActivity suvicharViewActivity=(SuvicharViewActivity)this.activity;
                try {
                    if(new AppPromptHelper(suvicharViewActivity.activity).promptIfDueWithAd(suvicharViewActivity.adView)) {
                        Log.i(suvicharViewActivity.logTag,"OnBackPressed");
                        setEnabled(false);
                        this.dispatcher.onBackPressed();
                        setEnabled(true);
                    }
                } catch(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            // Any index outside 0 to 7 lands here, so the activity passed in must then be a
            // SvanirmitiActivity.
            default:
                SvanirmitiActivity svanirmitiActivity=(SvanirmitiActivity)this.activity;
                try {
                    if(new AppPromptHelper(svanirmitiActivity.activity).promptIfDue()) {
                        Log.i(svanirmitiActivity.logTag,"OnBackPressed");
                        setEnabled(false);
                        this.dispatcher.onBackPressed();
                        setEnabled(true);
                    }
                } catch(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
        }
    }
}
