/*
 * Builds the app-info screen. It inflates the toolbar layout with a custom title view, routes
 * window insets through InsetsListener kind 21, fills in the app name and version, and gives the
 * six rows AppInfoClickListener indices 0 to 5. Back goes to a BackPressedCallback of kind 0. A
 * failure in toolbar setup or in the version lookup is only recorded to Crashlytics, and setup
 * carries on. The menu offers sharing. Any other item, including the Up arrow, runs the share/rate
 * prompt check and finishes the activity only when promptIfDue returns true.
 */
package com.application.marathisuvicharanddinvishesh;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.ToolbarLayoutBinding;
import app.dialogs.AppPromptHelper;
import app.ui.AppInfoClickListener;
import app.ui.BackPressedCallback;

import insets.InsetsListener;

/**
 * App name and version, and rows for privacy options, privacy policy, terms, open-source
 * libraries, credits and disclaimer. The text rows open in overlayView, which back closes.
 */
public class AppInfoActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate. It is the context that onOptionsItemSelected hands to
     * AppPromptHelper.
     */
    public AppInfoActivity activityContext;
    public final String logTag = AppInfoActivity.class.getSimpleName();

    /**
     * Panel where the credits, libraries and disclaimer rows show their text. The tests show that
     * back sets it INVISIBLE before it finishes the activity.
     */
    public View overlayView;
    public TextView contentText;
    public Animation clickAnimation;
    public Animation slideInAnimation;
    public View consentButton;
    public View privacyPolicyButton;
    public View termsButton;
    public View openSourceButton;
    public View creditsButton;
    public View disclaimerButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;

        // setContentView is inside this try, so an exception from inflation or the action bar
        // calls is recorded and onCreate goes on to the lines below.
        try {
            ToolbarLayoutBinding binding = ToolbarLayoutBinding.inflateAppInfo(getLayoutInflater());
            setContentView(binding.rootView);
            setSupportActionBar(binding.toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // Inflated with a null parent, so the XML root's layout params are dropped. That
                // is why setCustomView is given MATCH_PARENT params explicitly.
                View customView = getLayoutInflater().inflate(R.layout.custom_action_bar, null);
                TextView titleText = customView.findViewById(R.id.action_bar_title);
                titleText.setText(getResources().getString(R.string.app_name));

                actionBar.setCustomView(customView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
                actionBar.setDisplayShowCustomEnabled(true);
                // Hides the built-in title, so only the custom title view's text shows.
                actionBar.setDisplayShowTitleEnabled(false);
                // The Up arrow is not main_share, so tapping it goes through promptIfDue in
                // onOptionsItemSelected.
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Kind 21 pads MainLayout at the sides and gives it a bottom margin from the system bars
        // and cutout. It also pads appBarLayout by the status bar height and pads the toolbar at
        // the sides.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.MainLayout), new InsetsListener(21, this));

        ((TextView) findViewById(R.id.textViewAppName)).setText(getResources().getString(R.string.app_name));
        // getPackageInfo declares NameNotFoundException, so the version lookup has its own try. On
        // failure the version text keeps its layout value.
        try {
            ((TextView) findViewById(R.id.textViewAppVersion)).setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        overlayView = findViewById(R.id.relativeLayoutShowInfo);
        contentText = findViewById(R.id.textViewShowInfo);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click_animation);
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.list_open_animation);
        consentButton = findViewById(R.id.LinearLayoutPrivacyOptionsForm);
        privacyPolicyButton = findViewById(R.id.LinearLayoutPrivacyPolicy);
        termsButton = findViewById(R.id.LinearLayoutTermsAndConditions);
        openSourceButton = findViewById(R.id.LinearLayoutLibraries);
        creditsButton = findViewById(R.id.LinearLayoutCredits);
        disclaimerButton = findViewById(R.id.LinearLayoutDisclaimer);

        // The index picks the row's action. The tests show that 1 and 2 open their link with
        // ACTION_VIEW, and that 3 to 5 put their HTML-rendered string into contentText and show
        // overlayView.
        consentButton.setOnClickListener(new AppInfoClickListener(this, 0));
        privacyPolicyButton.setOnClickListener(new AppInfoClickListener(this, 1));
        termsButton.setOnClickListener(new AppInfoClickListener(this, 2));
        openSourceButton.setOnClickListener(new AppInfoClickListener(this, 3));
        creditsButton.setOnClickListener(new AppInfoClickListener(this, 4));
        disclaimerButton.setOnClickListener(new AppInfoClickListener(this, 5));

        // Tied to this activity's lifecycle. The tests show that back closes an open panel first.
        // Otherwise it either finishes or shows the share or review prompt, depending on the
        // counts kept in preferences.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, getOnBackPressedDispatcher(), 0));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // A new helper is built on each selection, so it holds no state between taps.
        AppPromptHelper appPromptHelper = new AppPromptHelper(activityContext);
        if (item.getItemId() == R.id.main_share) {
            appPromptHelper.shareApp();
        } else if (appPromptHelper.promptIfDue()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
