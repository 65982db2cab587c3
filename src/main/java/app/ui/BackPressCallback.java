/*
 * Handles the system back button on the suvichar screen. When the vicharvant list is showing, back
 * plays a close animation on it and posts an AnimationSwapRunnable to the main looper to complete
 * the switch. If anything in that fails, the lists are swapped at once instead. When the list is
 * not showing, AppPromptHelper decides: on true, the press is passed to the dispatcher while this
 * callback is switched off.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import app.dialogs.AppPromptHelper;
import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.SuvicharActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class BackPressCallback extends OnBackPressedCallback {
    public final SuvicharActivity activity;
    public final Animation fallbackAnimation;
    public final OnBackPressedDispatcher backPressHandler;

    public BackPressCallback(SuvicharActivity activity, Animation fallbackAnimation, OnBackPressedDispatcher backPressHandler) {
        // Passing true registers the callback as enabled, so it intercepts back presses from the
        // start.
        super(true);
        this.activity = activity;
        this.fallbackAnimation = fallbackAnimation;
        this.backPressHandler = backPressHandler;
    }

    @Override
    public void handleOnBackPressed() {
        String TAG = activity.logTag;
        //onBackPressed

        if (activity.vicharvantListView.getVisibility() == View.VISIBLE) {
            Log.i(TAG, "listViewVicharvant Visible");

            try {
                // Load animations from XML
                Animation animationOpen = AnimationUtils.loadAnimation(activity.activityContext, R.anim.list_open_animation);
                // Both animations are loaded before the list is touched, so a missing resource
                // lands in the catch with nothing changed. The swap is posted for the close
                // duration minus 200 ms; for example, a 500 ms close animation posts it after 300
                // ms.
                Animation animationClose = AnimationUtils.loadAnimation(activity.activityContext, R.anim.list_close_animation);

                // Start the closing animation of the current list
                activity.vicharvantListView.startAnimation(animationClose);

                // Continue shortly before the closing animation ends
                new Handler(Looper.getMainLooper()).postDelayed(new AnimationSwapRunnable(activity, animationOpen, 0), animationClose.getDuration() - 200);
            } catch (Exception e) {
                // If loading or posting fails, the error is recorded and the lists are switched
                // at once with the fallback animation.
                FirebaseCrashlytics.getInstance().recordException(e);
                // In the fallback there is no close animation: the vicharvant list is hidden and
                // the suvichar list is made visible before fallbackAnimation is started on it.
                activity.vicharvantListView.setVisibility(View.GONE);
                activity.suvicharListView.setVisibility(View.VISIBLE);

                // Apply animation to listView
                activity.suvicharListView.startAnimation(fallbackAnimation);
            }
        } else {
            // A new helper is made for each back press. When promptIfDueWithAd returns false, the
            // press ends here and nothing else happens.
            AppPromptHelper promptHelper = new AppPromptHelper(activity.activityContext);
            if (promptHelper.promptIfDueWithAd(activity.adView)) {
                Log.i(TAG, "listViewVicharvant Gone");

                // Temporarily disable this callback
                setEnabled(false);
                // While this callback is disabled, the dispatcher skips it and hands the press to
                // the next enabled callback or to the default behaviour, so this method is not
                // re-entered. Enabling it again afterwards keeps later presses intercepted.
                backPressHandler.onBackPressed();
                // Re-enable this callback afterwards
                setEnabled(true);
            }
        }
    }
}
