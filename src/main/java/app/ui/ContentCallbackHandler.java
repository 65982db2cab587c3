package app.ui;

import app.crashlytics.CrashlyticsHelper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.crashlytics.CrashlyticsHelper;
import app.tasks.ConsentHelper;

import com.application.marathisuvicharanddinvishesh.MyApplication;
import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.SuvicharViewActivity;
import com.application.marathisuvicharanddinvishesh.SvanirmitiActivity;
import com.application.marathisuvicharanddinvishesh.Utilities.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import consentform.ConsentEvent;

/**
 * One class serves several callback interfaces. kind and the method called decide how target is
 * cast, so a wrong pairing fails with ClassCastException.
 */
public final class ContentCallbackHandler implements OnApplyWindowInsetsListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity splashActivity;
    public final int kind;
    public final Object target;

    // --- Constructor ---
    public ContentCallbackHandler(int kind, Object target) {
        this(null, kind, target);
    }

    public ContentCallbackHandler(SplashActivity splashActivity, int kind, Object target) {
        this.splashActivity = splashActivity;
        this.kind = kind;
        this.target = target;
    }

    // Kind 24: the consent information is up to date, so the form shows if it is required.
    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashActivity, (ContentCallbackHandler) target);
    }

    // Kind 25: consent gathering has finished; target is the stored key read in onCreate.
    @Override
    public void onConsentFormDismissed(ConsentEvent formError) {
        SplashActivity activity = splashActivity;
        if (formError != null) {
            Log.w("SplashActivityLog", formError.code + ": " + formError.message);
        }
        activity.isStarted.set(true);
        // Without a stored key, remote config must load even when ads may not be requested.
        if (!activity.previousConsent && (((String) target).contains("NA")
                || ConsentHelper.getInstance(activity.getApplicationContext()).consentInformation.canRequestAds())) {
            activity.loadRemoteConfig();
        }
        // An app open ad that already ended before consent finished found isStarted unset.
        if (activity.adShown && !((MyApplication) activity.getApplication()).appOpenAdManager.isShowing) {
            activity.checkNetworkAndProceed();
        }
    }

    // Applies system bar insets to the root layout, app bar and toolbar
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View ignoredView, WindowInsetsCompat windowInsets) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                SuvicharViewActivity activity = (SuvicharViewActivity) target;
                Insets systemInsets;
                try {
                    // Mask 7 is a bitwise subset of 135. On failure the fallback still covers part
                    // of the same inset types, and the error is reported.
                    systemInsets = windowInsets.getInsets(135);
                } catch (Exception e) {
                    systemInsets = windowInsets.getInsets(7);
                    CrashlyticsHelper.getInstance().recordException(e);
                }

                int leftLand = systemInsets.left;
                int bottomLand = systemInsets.bottom;
                int rightLand = systemInsets.right;

                // Left and right insets become padding and the bottom inset becomes a margin; the
                // top goes to the app bar below. Example: left 0, right 48 and bottom 126 give
                // padding (0, 0, 48, 0) and a bottom margin of 126.
                ignoredView.setPadding(leftLand, 0, rightLand, 0);

                // The layout params must be MarginLayoutParams, or this cast throws.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ignoredView.getLayoutParams();
                lp.setMargins(0, 0, 0, bottomLand);
                ignoredView.setLayoutParams(lp);

                Insets statusBars = windowInsets.getInsets(1);
                activity.findViewById(R.id.appBarLayout).setPadding(0, statusBars.top, 0, 0);
                activity.findViewById(R.id.toolbar).setPadding(leftLand, 0, rightLand, 0);

                return WindowInsetsCompat.CONSUMED;
            default:
                // Any kind other than 0 applies the same layout to a SvanirmitiActivity.
                SvanirmitiActivity svanirmitiActivity = (SvanirmitiActivity) target;
                Insets insetsSvanirmiti;
                try {
                    insetsSvanirmiti = windowInsets.getInsets(135);
                } catch (Exception e) {
                    insetsSvanirmiti = windowInsets.getInsets(7);
                    CrashlyticsHelper.getInstance().recordException(e);
                }

                int leftSvanirmiti = insetsSvanirmiti.left;
                int bottomSvanirmiti = insetsSvanirmiti.bottom;
                int rightSvanirmiti = insetsSvanirmiti.right;

                ignoredView.setPadding(leftSvanirmiti, 0, rightSvanirmiti, 0);

                ViewGroup.MarginLayoutParams lpSvanirmiti = (ViewGroup.MarginLayoutParams) ignoredView.getLayoutParams();
                lpSvanirmiti.setMargins(0, 0, 0, bottomSvanirmiti);
                ignoredView.setLayoutParams(lpSvanirmiti);

                Insets statusBarsSvanirmiti = windowInsets.getInsets(1);
                svanirmitiActivity.findViewById(R.id.appBarLayout).setPadding(0, statusBarsSvanirmiti.top, 0, 0);
                svanirmitiActivity.findViewById(R.id.toolbar).setPadding(leftSvanirmiti, 0, rightSvanirmiti, 0);

                return WindowInsetsCompat.CONSUMED;
        }
    }

}
