/*
 * Handles the buttons of AppInfoActivity, with mode choosing which button this instance serves.
 * Each click first plays the activity's shared click animation on that button. Mode 0 asks
 * ConsentHelper for the consent form and passes a kind-0 ConsentCallback that reports form errors.
 * Modes 1 and 2 open a link from a string resource in a Custom Tab. Mode 3, mode 4 and any other
 * mode load HTML text into the shared contentText and slide the overlay in over the screen.
 * BackPressedCallback hides this overlay again on the next back press.
 */
package app.ui;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.text.HtmlCompat;

import app.tasks.ConsentHelper;

import com.application.marathisuvicharanddinvishesh.AppInfoActivity;
import com.application.marathisuvicharanddinvishesh.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class AppInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final AppInfoActivity activity;

    public AppInfoClickListener(AppInfoActivity appInfoActivity, int mode) {
        this.mode=mode;
        this.activity = appInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Modes: 0 consent, 1 privacy policy, 2 terms, 3 open-source libraries, 4 credits, and any
        // other value the disclaimer.
        switch(mode) {
            case 0:
               try {
                   activity.consentButton.startAnimation(activity.clickAnimation);
                   // The callback holds this listener, so it can reach the activity's context when
                   // it shows a form error.
                   ConsentHelper.requestConsent(activity.activityContext, new ConsentCallback(0,this));
               } catch(Exception e) {
                   Resources resources=activity.getResources();
                   Toast.makeText(activity.activityContext,resources.getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                   FirebaseCrashlytics.getInstance().recordException(e);
               }
                break;
            case 1:
                try {
                    activity.privacyPolicyButton.startAnimation(activity.clickAnimation);
                    String string=activity.getResources().getString(R.string.privacy_policy_link);
                    Uri uri=Uri.parse(string);
                    // A fresh default Custom Tabs intent is built on each click. Its launchUrl
                    // call sits inside the try, so a parse or launch failure lands in the catch.
                    CustomTabsIntent.Builder tabBuilder=new CustomTabsIntent.Builder();
                    tabBuilder.build().launchUrl(activity.activityContext,uri);
                } catch(Exception e) {
                    Resources resources=activity.getResources();
                    Toast.makeText(activity.activityContext,resources.getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 2:
                try {
                    activity.termsButton.startAnimation(activity.clickAnimation);
                    String string=activity.getResources().getString(R.string.terms_and_conditions_link);
                    Uri uri=Uri.parse(string);
                    CustomTabsIntent.Builder tabBuilder=new CustomTabsIntent.Builder();
                    tabBuilder.build().launchUrl(activity.activityContext,uri);
                } catch(Exception e) {
                    Resources resources=activity.getResources();
                    Toast.makeText(activity.activityContext,resources.getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 3:
                // The overlay branches have no try block, so a missing view or resource throws out
                // of onClick.
                activity.openSourceButton.startAnimation(activity.clickAnimation);
                // Scrolling to the top first makes the new text start at its beginning rather than
                // at the offset left from an earlier view.
                activity.contentText.scrollTo(0,0);
                TextView textView=activity.contentText;
                String string3=activity.getResources().getString(R.string.open_source_libraries);
                // Flag 0 is HtmlCompat's legacy mode, which separates block elements with blank
                // lines.
                textView.setText(HtmlCompat.fromHtml(string3,0));
                // The overlay is made visible before its animation starts so that the slide-in can
                // be seen.
                activity.overlayView.setVisibility(View.VISIBLE);
                activity.overlayView.startAnimation(activity.slideInAnimation);
                break;
            case 4:
                activity.creditsButton.startAnimation(activity.clickAnimation);
                activity.contentText.scrollTo(0,0);
                TextView textView2=activity.contentText;
                String string4=activity.getResources().getString(R.string.credits);
                textView2.setText(HtmlCompat.fromHtml(string4,0));
                activity.overlayView.setVisibility(View.VISIBLE);
                activity.overlayView.startAnimation(activity.slideInAnimation);
                break;
            default:
                activity.disclaimerButton.startAnimation(activity.clickAnimation);
                activity.contentText.scrollTo(0,0);
                TextView textView3=activity.contentText;
                String string=activity.getResources().getString(R.string.disclaimer);
                textView3.setText(HtmlCompat.fromHtml(string,0));
                activity.overlayView.setVisibility(View.VISIBLE);
                activity.overlayView.startAnimation(activity.slideInAnimation);
                break;
        }
    }
}
