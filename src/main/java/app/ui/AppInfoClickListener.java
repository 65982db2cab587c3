package app.ui;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.text.HtmlCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.tasks.ConsentHelper;

import com.application.marathisuvicharanddinvishesh.AppInfoActivity;
import com.application.marathisuvicharanddinvishesh.R;

/**
 * AppInfoActivity button handler: mode 0 consent, 1 privacy policy, 2 terms, 3 open-source list, 4
 * credits, anything else disclaimer.
 */
public final class AppInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final AppInfoActivity activity;

    public AppInfoClickListener(AppInfoActivity appInfoActivity, int mode) {
        this.mode=mode;
        this.activity = appInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0:
               AppInfoActivity appInfoActivity=this.activity;
               try {
                   appInfoActivity.consentButton.startAnimation(appInfoActivity.clickAnimation);
                   // Passing this lets ConsentCallback kind 0 reach activityContext for its toast.
                   ConsentHelper.requestConsent(appInfoActivity.activityContext, new ConsentCallback(0,this));
               } catch(Exception e) {
                   Resources resources=appInfoActivity.getResources();
                   Toast.makeText(appInfoActivity.activityContext,resources.getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                   FirebaseCrashlytics.getInstance().recordException(e);
               }
                break;
            case 1:
                AppInfoActivity appInfoActivity2=this.activity;
                try {
                    appInfoActivity2.privacyPolicyButton.startAnimation(appInfoActivity2.clickAnimation);
                    String string=appInfoActivity2.getResources().getString(R.string.privacy_policy_link);
                    Uri uri=Uri.parse(string);
                    CustomTabsIntent.Builder tabBuilder=new CustomTabsIntent.Builder();
                    // The link comes from string resources. A launch failure is caught below.
                    tabBuilder.build().launchUrl(appInfoActivity2.activityContext,uri);
                } catch(Exception e2) {
                    Resources resources2=appInfoActivity2.getResources();
                    Toast.makeText(appInfoActivity2.activityContext,resources2.getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().recordException(e2);
                }
                break;
            case 2:
                AppInfoActivity appInfoActivity3=this.activity;
                try {
                    appInfoActivity3.termsButton.startAnimation(appInfoActivity3.clickAnimation);
                    String string2=appInfoActivity3.getResources().getString(R.string.terms_and_conditions_link);
                    Uri uri2=Uri.parse(string2);
                    CustomTabsIntent.Builder tabBuilder2=new CustomTabsIntent.Builder();
                    tabBuilder2.build().launchUrl(appInfoActivity3.activityContext,uri2);
                } catch(Exception e3) {
                    Resources resources3=appInfoActivity3.getResources();
                    Toast.makeText(appInfoActivity3.activityContext,resources3.getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().recordException(e3);
                }
                break;
            case 3:
                AppInfoActivity appInfoActivity4=this.activity;
                // Modes 3 to 5 have no try block, so their exceptions reach the click dispatcher.
                appInfoActivity4.openSourceButton.startAnimation(appInfoActivity4.clickAnimation);
                // Scrolls to the top because the three documents share one text view, which would
                // otherwise keep the last offset.
                appInfoActivity4.contentText.scrollTo(0,0);
                TextView textView=appInfoActivity4.contentText;
                String string3=appInfoActivity4.getResources().getString(R.string.open_source_libraries);
                textView.setText(HtmlCompat.fromHtml(string3,0));
                // Back presses check this visibility and hide the overlay before anything else.
                appInfoActivity4.overlayView.setVisibility(View.VISIBLE);
                appInfoActivity4.overlayView.startAnimation(appInfoActivity4.slideInAnimation);
                break;
            case 4:
                AppInfoActivity appInfoActivity5=this.activity;
                appInfoActivity5.creditsButton.startAnimation(appInfoActivity5.clickAnimation);
                appInfoActivity5.contentText.scrollTo(0,0);
                TextView textView2=appInfoActivity5.contentText;
                String string4=appInfoActivity5.getResources().getString(R.string.credits);
                textView2.setText(HtmlCompat.fromHtml(string4,0));
                appInfoActivity5.overlayView.setVisibility(View.VISIBLE);
                appInfoActivity5.overlayView.startAnimation(appInfoActivity5.slideInAnimation);
                break;
            default:
                AppInfoActivity appInfoActivity6=this.activity;
                appInfoActivity6.disclaimerButton.startAnimation(appInfoActivity6.clickAnimation);
                appInfoActivity6.contentText.scrollTo(0,0);
                TextView textView3=appInfoActivity6.contentText;
                String string5=appInfoActivity6.getResources().getString(R.string.disclaimer);
                textView3.setText(HtmlCompat.fromHtml(string5,0));
                appInfoActivity6.overlayView.setVisibility(View.VISIBLE);
                appInfoActivity6.overlayView.startAnimation(appInfoActivity6.slideInAnimation);
                break;
        }
    }
}
