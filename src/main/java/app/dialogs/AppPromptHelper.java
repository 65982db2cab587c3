/*
 * Shows the app's share and rate prompts and performs the actions behind them: an in-app review
 * request, a store-page link and a plain-text share sheet. promptIfDue and promptIfDueWithAd are
 * the entry points. Each call bumps a counter in a private preference file. When the counter
 * reaches a doubling threshold, the call shows one prompt, alternating whether sharing or rating
 * is tried first. The WithAd variants take an AdView and hand it to the dialog's show and dismiss
 * listeners and to the review-flow listener. All prompt state lives in the one SharedPreferences
 * file and the single editor opened in the constructor.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import app.ads.splash.AdHideOnShowListener;
import app.ads.splash.AdRestoreOnDismissListener;
import app.ads.splash.DialogPrefClickListener;
import androidx.appcompat.app.AlertDialog;

import app.listeners.ReviewRequestListener;
import app.listeners.ReviewRequestWithAdListener;
import app.ui.NoOpClickHandler;

import com.application.marathisuvicharanddinvishesh.MyApplication;
import com.application.marathisuvicharanddinvishesh.R;
import com.google.android.gms.ads.AdView;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import review.ReviewService;

public final class AppPromptHelper {
    /**
     * Holds the SharedPreferences set by the constructor, typed as Object, so every reader casts
     * it back.
     */
    public final Object preferences;
    /**
     * The one editor taken from preferences at construction. The prompt methods reuse it and
     * commit after each put, so each write lands synchronously before any prompt is shown.
     */
    public final Object editor;
    public final Context context;

    /**
     * Starts the in-app review flow. The request is asynchronous, and ReviewRequestListener gets
     * the completed task together with this helper and the manager. Any exception thrown while
     * building or requesting is recorded to Crashlytics and swallowed, so callers never see a
     * failure.
     */
    public void requestInAppReview() {
        try {
            // Prefers the application context and falls back to the given one only when
            // getApplicationContext returns null.
            Context ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            ReviewManager reviewManager = new ReviewManager(new ReviewService(ctx));

            reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(this, 23, reviewManager));

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same review request as requestInAppReview, except that the completion listener also receives
     * the ad view.
     */
    public void requestInAppReviewWithAd(final AdView adView) {
        try {
            Context ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            ReviewManager reviewManager = new ReviewManager(new ReviewService(ctx));

            reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestWithAdListener(this, reviewManager, adView, 12));

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Opens the link in the app_link string with an ACTION_VIEW intent. If no activity handles it,
     * the exception is recorded to Crashlytics instead of crashing.
     */
    public void openPlayStore() {
        try {
            String url = context.getResources().getString(R.string.app_link);
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds and shows the share prompt. Unlike the intent helpers it has no try/catch, so a
     * failure while building or showing the dialog throws to the caller.
     */
    public void showShareDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setTitle("ॲप शेअर करा");
        builder.setIcon(R.drawable.share);
        builder.setMessage("तुम्हाला '" + context.getResources().getString(R.string.app_name) + "' नक्कीच आवडले असेल.\n" +
                "तुमच्या मित्र-परिवारा सोबत हे ॲप शेअर करून आम्हाला मदत करा!\n" +
                "तुमचे सहकार्य खूप मौल्यवान आहे!");
        // Each of the four dialogs passes its own code to DialogPrefClickListener: 0 here, and 1,
        // 2 and 3 in the others. One listener class, told apart by code, therefore serves all four
        // positive buttons.
        builder.setPositiveButton("लगेच शेअर करा", new DialogPrefClickListener(this, 0));
        builder.setNegativeButton("नंतर", new NoOpClickHandler(3));
        builder.setCancelable(true);
        Dialog alert = builder.create();
        alert.show();
    }

    /**
     * Share prompt for screens that show a banner. The text and buttons are the same as
     * showShareDialog, but it uses listener code 1 and hands the ad view to the show and dismiss
     * listeners.
     */
    public void showShareDialogWithAd(final AdView adView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setTitle("ॲप शेअर करा");
        builder.setIcon(R.drawable.share);
        builder.setMessage("तुम्हाला '" + context.getResources().getString(R.string.app_name) + "' नक्कीच आवडले असेल.\n" +
                "तुमच्या मित्र-परिवारा सोबत हे ॲप शेअर करून आम्हाला मदत करा!\n" +
                "तुमचे सहकार्य खूप मौल्यवान आहे!");
        builder.setPositiveButton("लगेच शेअर करा", new DialogPrefClickListener(this, 1));
        builder.setNegativeButton("नंतर", new NoOpClickHandler(3));
        builder.setCancelable(true);
        Dialog alert = builder.create();
        alert.setOnShowListener(new AdHideOnShowListener(adView, 0));
        // The dismiss listener also gets this helper. It runs however the dialog closes, whether
        // through either button or, since the dialog is cancelable, a back press.
        alert.setOnDismissListener(new AdRestoreOnDismissListener(this, adView, 0));
        // Sets the application-wide isDialogShowing flag before showing. If the application
        // context is not a MyApplication, the cast fails and is ignored, and the dialog is still
        // shown.
        try {
            ((MyApplication) context.getApplicationContext()).isDialogShowing = true;
        } catch (Exception ignored) {
        }
        alert.show();
    }

    /**
     * Rate prompt without an ad. Its positive button uses listener code 2, and unlike the share
     * prompt it has no icon.
     */
    public void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setTitle("ॲपला रेटिंग द्या");
        builder.setMessage("तुम्हाला '" + context.getResources().getString(R.string.app_name) + "' आवडले असल्यास प्ले स्टोअरवर रेटिंग देऊन आम्हाला प्रोत्साहन द्या!");
        builder.setPositiveButton("लगेच रेटिंग द्या", new DialogPrefClickListener(this, 2));
        builder.setNegativeButton("नंतर", new NoOpClickHandler(3));
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Ad variant of showRateDialog with code 3. It wires up the ad view and the isDialogShowing
     * flag the same way showShareDialogWithAd does.
     */
    public void showRateDialogWithAd(final AdView adView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setTitle("ॲपला रेटिंग द्या");
        builder.setMessage("तुम्हाला '" + context.getResources().getString(R.string.app_name) + "' आवडले असल्यास प्ले स्टोअरवर रेटिंग देऊन आम्हाला प्रोत्साहन द्या!");
        builder.setPositiveButton("लगेच रेटिंग द्या", new DialogPrefClickListener(this, 3));
        builder.setNegativeButton("नंतर", new NoOpClickHandler(3));
        builder.setCancelable(true);
        Dialog alert = builder.create();
        alert.setOnShowListener(new AdHideOnShowListener(adView, 1));
        alert.setOnDismissListener(new AdRestoreOnDismissListener(this, adView, 1));
        try {
            ((MyApplication) context.getApplicationContext()).isDialogShowing = true;
        } catch (Exception ignored) {
        }
        alert.show();
    }

    /**
     * Opens a chooser that sends the app name as the subject and the share body plus the short
     * link as the text. A failure to start it is recorded to Crashlytics.
     */
    public void shareApp() {
        try {
            Intent intentShare = new Intent(Intent.ACTION_SEND);
            intentShare.setType("text/plain");

            // The two strings are joined with no separator, so any space or newline before the
            // link must be part of share_app_body.
            String shareMessage = context.getResources().getString(R.string.share_app_body) + context.getResources().getString(R.string.app_link_short);

            intentShare.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
            intentShare.putExtra(Intent.EXTRA_TEXT, shareMessage);
            context.startActivity(Intent.createChooser(intentShare, "Share via"));

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Call on each user interaction. Returns false when it just showed the share dialog or started
     * a review request. Returns true otherwise, including when nothing was due or an exception was
     * caught. The counter persists in preferences, so prompts fall on the 5th, 10th, 20th, 40th
     * call and so on, across sessions.
     */
    public boolean promptIfDue() {
        SharedPreferences sharedPreferences = (SharedPreferences) preferences;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.editor;
        try {
            Log.i("AppEssentials", "user interacting");
            boolean isShareApp = sharedPreferences.getBoolean("showShare", true);
            boolean isRateUs = sharedPreferences.getBoolean("showRateUs", true);
            boolean isAppHasHighPriority = sharedPreferences.getBoolean("showPriority", true);
            // On first run the defaults are count 0 and step 5. The step is the count value that
            // triggers the next prompt.
            int count = sharedPreferences.getInt("count", 0);
            int countStep = sharedPreferences.getInt("CountStep", 5);

            // The increment is committed before the check, so the count advances even if the
            // prompt path later throws.
            editor.putInt("count", count + 1);
            editor.commit();

            // Example: a stored count of 9 with step 10 gives 9+1 == 10, so the step becomes 20
            // and the next prompt waits until the count reaches 20. Because the check is an
            // equality, a step that is already below the count is never reached by further
            // increments.
            if (count + 1 == countStep) {
                editor.putInt("CountStep", countStep * 2);
                editor.commit();

                // showPriority flips on every due prompt. When it is true, share is tried first
                // and the flag is cleared. When it is false, rating is tried first and the flag is
                // set again.
                if (isAppHasHighPriority) {
                    editor.putBoolean("showPriority", false);
                    editor.commit();

                    if (isShareApp) {
                        Log.i("AppEssentials", "Share App");
                        showShareDialog();
                        return false;
                    } else if (isRateUs) {
                        Log.i("AppEssentials", "Rate App");
                        requestInAppReview();
                        return false;
                    }
                } else {
                    editor.putBoolean("showPriority", true);
                    editor.commit();

                    if (isRateUs) {
                        Log.i("AppEssentials", "Rate App");
                        requestInAppReview();
                        return false;
                    } else if (isShareApp) {
                        Log.i("AppEssentials", "Share App");
                        showShareDialog();
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Reached when no prompt was due, when both showShare and showRateUs are false (the
        // priority flag still flipped), or after a caught exception.
        return true;
    }

    /**
     * Same counting and alternation as promptIfDue, over the same preference keys, so calls to
     * either method advance one shared counter. The only difference is that it shows the ad-aware
     * dialog and review variants.
     */
    public boolean promptIfDueWithAd(AdView adView) {
        SharedPreferences sharedPreferences = (SharedPreferences) preferences;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.editor;
        try {
            Log.i("AppEssentials", "user interacting");
            boolean isShareApp = sharedPreferences.getBoolean("showShare", true);
            boolean isRateUs = sharedPreferences.getBoolean("showRateUs", true);
            boolean isAppHasHighPriority = sharedPreferences.getBoolean("showPriority", true);
            int count = sharedPreferences.getInt("count", 0);
            int countStep = sharedPreferences.getInt("CountStep", 5);

            editor.putInt("count", count + 1);
            editor.commit();

            if (count + 1 == countStep) {
                editor.putInt("CountStep", countStep * 2);
                editor.commit();

                if (isAppHasHighPriority) {
                    editor.putBoolean("showPriority", false);
                    editor.commit();

                    if (isShareApp) {
                        Log.i("AppEssentials", "Share App");
                        showShareDialogWithAd(adView);
                        return false;
                    } else if (isRateUs) {
                        Log.i("AppEssentials", "Rate App");
                        requestInAppReviewWithAd(adView);
                        return false;
                    }
                } else {
                    editor.putBoolean("showPriority", true);
                    editor.commit();

                    if (isRateUs) {
                        Log.i("AppEssentials", "Rate App");
                        requestInAppReviewWithAd(adView);
                        return false;
                    } else if (isShareApp) {
                        Log.i("AppEssentials", "Share App");
                        showShareDialogWithAd(adView);
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }

    /**
     * Opens the private preference file named by the preference_name string and takes its editor
     * once. The stored context is also used to build dialogs, so the dialog methods need a context
     * that can host a window.
     */
    public AppPromptHelper(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(context.getResources().getString(R.string.preference_name), Context.MODE_PRIVATE);
        editor = ((SharedPreferences) preferences).edit();
    }

}
