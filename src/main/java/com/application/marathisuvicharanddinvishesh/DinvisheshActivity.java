/*
 * An Android screen that shows one calendar date in Devanagari digits and lets the user pick
 * another date through a Material date picker. It also handles a banner AdView and an interstitial
 * ad. onCreate binds the views, stores today's date in day, month (1-based) and year, shows it
 * with updateDateText, and attaches listeners that receive this activity. showDatePicker seeds the
 * picker from those three fields. The banner is paused and set INVISIBLE when the picker opens or
 * the activity pauses. onResume makes it visible and resumes it again, unless app.isDialogShowing
 * or skipAdOnResume holds it back.
 */
package com.application.marathisuvicharanddinvishesh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import app.tasks.ConsentHelper;
import app.tasks.DispatchRunnable;
import app.dialogs.AppPromptHelper;
import app.databinding.ToolbarLayoutBinding;
import app.listeners.ActionClickListener;
import layout.AdLayoutListener;
import app.ui.AdLoadListener;
import app.ui.ActionButtonListener;
import app.ui.BackPressedCallback;
import ui.DateSelectedListener;
import app.ui.DialogShowListener;
import app.ui.DinvisheshDismissListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import insets.InsetsListener;

import app.tasks.DelayedRunnable;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State lives in public fields, and the listener and runnable objects built with a reference to
 * this activity receive it directly.
 */
public class DinvisheshActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public final AtomicBoolean isInterstitialLoading = new AtomicBoolean(false);
    public TextView dinankTextView, visheshDivasTextView, mrutyuTextView;
    public Button doneButton;
    /**
     * Set to this in onCreate and null before that, which is why onPause null-checks it.
     */
    public DinvisheshActivity self;
    /**
     * month holds 1 to 12, taken from Calendar.MONTH plus one, while day and year are stored as
     * Calendar gives them.
     */
    public int day, month, year;
    public String dateText = "";
    public TextView janmTextView, loadingTextView, dinvisheshTextView;
    public MyApplication app;
    public AdView adView;
    public FrameLayout adViewContainer;
    public MaterialDatePicker<Long> datePicker;
    public CardView visheshDivasCard;
    /**
     * Set to true when the first interstitial load is sent and never reset in this class, so
     * loadInterstitialAd sends at most one request.
     */
    public boolean interstitialRequested = false;
    public InterstitialAd interstitialAd = null;
    /**
     * When true, the next onResume that runs while no full-screen dialog is showing leaves the
     * banner hidden and paused, then clears the flag.
     */
    public boolean skipAdOnResume = false;
    public String pendingAction = "";

    /**
     * Static, so it works on the activity passed in rather than on this. It switches the default
     * locale to Marathi (India) so the picker renders in it. A locale failure is only recorded,
     * and the picker is still shown.
     */
    public static void showDatePicker(DinvisheshActivity dinvisheshActivity) {
        Log.i("DinvisheshActivity", "defaultLocale : " + dinvisheshActivity.getResources().getConfiguration().getLocales().get(0));
        try {
            Locale forLanguageTag = Locale.forLanguageTag("mr-IN");
            Locale.setDefault(forLanguageTag);
            dinvisheshActivity.getResources().getConfiguration().setLocale(forLanguageTag);
            Log.i("DinvisheshActivity", "Updated Locale : " + forLanguageTag);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // clear() zeroes the time-of-day fields, so the millis passed to the picker is exactly
        // midnight UTC of the stored date.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        // The month field is 1-based but Calendar months are 0-based, so subtract one. The picker
        // takes the date as UTC midnight.
        calendar.set(dinvisheshActivity.year, dinvisheshActivity.month - 1, dinvisheshActivity.day);
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.CustomDatePickerTheme)
                .setTitleText("तारीख निवडा")
                .setSelection(calendar.getTimeInMillis())
                .build();
        // Kept so onPause can dismiss the picker if it is still visible.
        dinvisheshActivity.datePicker = picker;
        DateSelectedListener dateSelectedListener = new DateSelectedListener(dinvisheshActivity);
        picker.addOnPositiveButtonClickListener(dateSelectedListener);
        DinvisheshDismissListener dismissListener = new DinvisheshDismissListener(dinvisheshActivity);
        picker.addOnDismissListener(dismissListener);
        // The banner is hidden with INVISIBLE, not GONE, so it keeps its layout space.
        // onResume only restores it when it is exactly INVISIBLE.
        if (dinvisheshActivity.adView != null) {
            try {
                if (dinvisheshActivity.adView.getVisibility() == View.VISIBLE) {
                    dinvisheshActivity.adView.pause();
                    dinvisheshActivity.adView.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ignored) {
            }
        }
        picker.show(dinvisheshActivity.getSupportFragmentManager(), "DATE_PICKER");
    }

    /**
     * Maps each decimal character of i to the Devanagari digit at the same index, so 15 becomes
     * "१५". Callers pass day, month and year, which are never negative.
     */
    public static String toDevanagariDigits(int i) {
        String[] digits = new String[]{"०", "१", "२", "३", "४", "५", "६", "७", "८", "९"};
        StringBuilder sb = new StringBuilder();
        String number = String.valueOf(i);
        for (int index = 0; index < number.length(); index++) {
            sb.append(digits[Character.getNumericValue(number.charAt(index))]);
        }
        return sb.toString();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // If inflating or setting up the toolbar throws, the exception is recorded and setup
            // continues with the remaining views.
            ToolbarLayoutBinding binding = ToolbarLayoutBinding.inflateDinvishesh(getLayoutInflater());
            setContentView(binding.rootView);
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                View view = getLayoutInflater().inflate(R.layout.custom_action_bar, null);
                ((TextView) view.findViewById(R.id.action_bar_title))
                        .setText(getResources().getString(R.string.branch_title2));
                actionBar.setCustomView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        View mainLayout = findViewById(R.id.MainLayout);
        // Window insets for the main layout are handled by an InsetsListener built with this
        // activity.
        InsetsListener insetsListener = new InsetsListener(22, this);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
        self = this;
        adViewContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // The AdView is only created here. The container's global-layout listener receives this
        // activity to work with it once layout has happened.
        adView = new AdView(this);
        adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(5, this));
        app = (MyApplication) self.getApplicationContext();
        // The interstitial is requested only when the consent information says ads may be
        // requested.
        if (ConsentHelper.getInstance(getApplicationContext()).consentInformation.canRequestAds()) {
            loadInterstitialAd();
        }
        app.activeScreen = 8;
        // Each field is read from a fresh Calendar in the default time zone. One is added to MONTH
        // so month is stored 1-based, which showDatePicker relies on when it subtracts one.
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        year = Calendar.getInstance().get(Calendar.YEAR);
        visheshDivasCard = (CardView) findViewById(R.id.cardViewVisheshDivas);
        loadingTextView = (TextView) findViewById(R.id.textViewLoading);
        dinankTextView = (TextView) findViewById(R.id.textViewDinank);
        visheshDivasTextView = (TextView) findViewById(R.id.textViewVisheshDivas);
        dinvisheshTextView = (TextView) findViewById(R.id.textViewDinvishesh);
        janmTextView = (TextView) findViewById(R.id.textViewJanm);
        mrutyuTextView = (TextView) findViewById(R.id.textViewMrutyu);
        doneButton = (Button) findViewById(R.id.buttonDone);
        // Must run after dinankTextView is bound, because it writes into that view.
        updateDateText();
        // Started only after the views and date fields are set, so the runnable sees them filled
        // in.
        new Thread(new DispatchRunnable(24, this)).start();
        View dinankCard = (CardView) findViewById(R.id.cardViewDinank);
        dinankCard.setOnClickListener(new ActionClickListener(this, 1, dinankCard));
        doneButton.setOnClickListener(new ActionButtonListener(6, this));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        // The callback is registered with this activity as lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        dispatcher.addCallback(this, new BackPressedCallback(this, dispatcher, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        if (this.adView != null) {
            try {
                // Destroyed before super.onDestroy; any exception from the ad SDK is swallowed.
                this.adView.destroy();
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Share sends the app name as subject and the share text plus the short link as body
        // through a chooser. On success or on a recorded failure it still returns the superclass
        // result.
        if (menuItem.getItemId() == R.id.main_share) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, self.getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, self.getResources().getString(R.string.share_branch2) + '\n' + self.getResources().getString(R.string.app_link_short));
                self.startActivity(Intent.createChooser(intent, "Share via"));
                return super.onOptionsItemSelected(menuItem);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                return super.onOptionsItemSelected(menuItem);
            }
        }
        // Every other item goes through AppPromptHelper with the banner. The activity finishes
        // only when that call returns true.
        if (new AppPromptHelper(this.self).promptIfDueWithAd(this.adView)) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        try {
            Activity activity = this.self;
            // The picker is dismissed only while the activity is not finishing, so a visible
            // dialog does not outlive a pause.
            if (activity != null && !activity.isFinishing()) {
                MaterialDatePicker<Long> picker = this.datePicker;
                if (picker != null && picker.isVisible()) {
                    this.datePicker.dismiss();
                }
            }
        } catch (Exception ignored) {
        }
        if (this.adView != null) {
            try {
                // pause and the visibility change are wrapped separately, so a failure in one
                // still lets the other run.
                this.adView.pause();
            } catch (Exception ignored) {
            }
            try {
                if (this.adView.getVisibility() == View.VISIBLE) {
                    this.adView.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ignored) {
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stays false if app is null or reading it throws, so the banner is then restored as
        // usual.
        boolean fullScreenAdShowing = false;
        try {
            fullScreenAdShowing = this.app.isDialogShowing;
        } catch (Exception ignored) {
        }
        // While a full-screen dialog is flagged, nothing is restored and skipAdOnResume is left
        // set, so it still applies on a later resume.
        if (!fullScreenAdShowing) {
            if (!this.skipAdOnResume) {
                if (this.adView != null) {
                    try {
                        // Only INVISIBLE is turned back to VISIBLE, so a banner hidden with GONE
                        // elsewhere stays hidden.
                        if (this.adView.getVisibility() == View.INVISIBLE) {
                            this.adView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        this.adView.resume();
                    } catch (Exception ignored) {
                    }
                }
            }
            this.skipAdOnResume = false;
        }
    }

    public final void loadInterstitialAd() {
        // Both the request flag and a loaded ad block a new load, so repeated calls send no
        // duplicate request.
        if (!this.interstitialRequested && this.interstitialAd == null) {
            this.interstitialRequested = true;
            AdRequest request = new AdRequest.Builder().build();
            // The ad unit id comes from resources, and the load result goes to an AdLoadListener
            // built with this activity.
            InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id), request, new AdLoadListener(this, 0));
        }
    }

    public final void showProcessingDialog() {
        // The dialog cannot be cancelled by the user. Its show listener and the delayed runnable
        // both receive this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.self, 0);
        builder.setTitle("Processing...");
        builder.setMessage("Please Wait !!!");
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        dialog.show();
        // After 600 ms the main looper runs DelayedRunnable with the dialog, so the dialog stays
        // up for at least that long.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 14, dialog), 600L);
    }

    public final void updateDateText() {
        try {
            // Day 5 and month 12 render as "५/१२/" followed by the year. No zero padding is added,
            // so single-digit parts keep one digit.
            String string = getResources().getString(R.string.dinank) + " : " + toDevanagariDigits(this.day) + "/" + toDevanagariDigits(this.month) + "/" + toDevanagariDigits(this.year);
            this.dinankTextView.setText(string);
        } catch (Exception e) {
            // On failure the text view keeps whatever it showed before.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
