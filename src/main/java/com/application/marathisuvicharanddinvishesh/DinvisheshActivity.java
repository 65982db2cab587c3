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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import app.tasks.ConsentHelper;
import app.tasks.DispatchRunnable;
import app.crashlytics.CrashlyticsHelper;
import app.dialogs.AppPromptHelper;
import app.databinding.ToolbarLayoutBinding;
import app.listeners.ActionClickListener;
import navigation.NavigationListener;
import app.ui.AdLoadListener;
import app.ui.BackPressedCallback;
import ui.DateSelectedListener;
import app.ui.DialogShowListener;
import app.ui.DinvisheshDismissListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.pm;
import com.google.android.material.datepicker.a0_2;
import com.google.android.material.datepicker.a_2;
import com.google.android.material.datepicker.b_2;
import com.google.android.material.datepicker.d0_2;
import com.google.android.material.datepicker.f_2;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.datepicker.r_2;
import com.google.android.material.datepicker.t_2;

import insets.ViewInsetsListener;

import runnables.DismissRunnable;

import compat.ActivityHolder;
import compat.ActionBarLayoutParams;
import compat.AlertParams;

import alerts.AlertBuilder;

import ads.AdLoadRequest;
import ads.AdRequestBuilder;

import viewcompat.WindowCompatHelper;

import adloading.AdLoadResult;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This screen shows a date in Devanagari digits and lets the user pick another date through a date
 * picker. It also hosts a banner ad and an interstitial ad.
 */
public class DinvisheshActivity extends ActivityHolder {
    public static final int DEFAULT_VALUE = 0;
    public final AtomicBoolean isInterstitialLoading = new AtomicBoolean(false);
    public TextView dinankTextView, visheshDivasTextView, mrutyuTextView;
    public Button doneButton;
    public DinvisheshActivity self;
    /**
     * The month is 1-based (1 to 12), as set in onCreate. Code that hands it to Calendar must
     * subtract one.
     */
    public int day, month, year;
    public String dateText = "";
    public TextView janmTextView, loadingTextView, dinvisheshTextView;
    public MyApplication app;
    public AdView adView;
    public FrameLayout adViewContainer;
    public r_2 datePicker;
    public CardView visheshDivasCard;
    public boolean interstitialRequested = false;
    public pm interstitialAd = null;
    public boolean skipAdOnResume = false;

    public static void showDatePicker(DinvisheshActivity dinvisheshActivity) {
        // Logs the device's configured locale before the override below replaces it.
        Log.i("DinvisheshActivity", "defaultLocale : " + dinvisheshActivity.getResources().getConfiguration().getLocales().get(0));
        try {
            Locale forLanguageTag = Locale.forLanguageTag("mr-IN");
            // Locale.setDefault is process-wide, so every later locale-sensitive formatting in the
            // app uses Marathi, not only this picker. Both calls run before the picker is built.
            Locale.setDefault(forLanguageTag);
            dinvisheshActivity.getResources().getConfiguration().setLocale(forLanguageTag);
            Log.i("DinvisheshActivity", "Updated Locale : " + forLanguageTag);
        } catch (Exception e) {
            CrashlyticsHelper.getInstance().recordException(e);
        }
        Calendar calendar = Calendar.getInstance();
        // The month field is 1-based but Calendar months are 0-based, so subtract one. For
        // example, March is stored as 3 and set as 2. The time of day stays at the current time;
        // only the date fields are replaced.
        calendar.set(dinvisheshActivity.year, dinvisheshActivity.month - 1, dinvisheshActivity.day);
        long timeInMillis = calendar.getTimeInMillis();
        a0_2 selector = new a0_2();
        a_2 constraintsBuilder = new a_2();
        constraintsBuilder.a = a_2.f;
        constraintsBuilder.b = a_2.g;
        constraintsBuilder.e = new f_2(Long.MIN_VALUE);
        b_2 constraints = constraintsBuilder.a();
        t_2 end = constraints.w;
        t_2 openAt = constraints.v;
        selector.v = d0_2.a(timeInMillis);
        // Open at the selected month when it is within the constraints, else at the current month if allowed, else at the start
        if (constraints.y == null) {
            t_2 candidate;
            if (selector.a().isEmpty() || (candidate = t_2.c((Long) selector.a().iterator().next())).a(openAt) < 0 || candidate.a(end) > 0) {
                candidate = new t_2(d0_2.d());
                if (candidate.a(openAt) >= 0 && candidate.a(end) <= 0) {
                    openAt = candidate;
                }
            } else {
                openAt = candidate;
            }
            constraints.y = openAt;
        }
        r_2 picker = new r_2<>();
        Bundle bundle = new Bundle();
        bundle.putInt("OVERRIDE_THEME_RES_ID", R.style.CustomDatePickerTheme);
        bundle.putParcelable("DATE_SELECTOR_KEY", selector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
        bundle.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
        bundle.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_date_header_title);
        bundle.putCharSequence("TITLE_TEXT_KEY", "तारीख निवडा");
        bundle.putInt("INPUT_MODE_KEY", 0);
        bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
        bundle.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
        bundle.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
        bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
        bundle.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
        bundle.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
        picker.M(bundle);
        dinvisheshActivity.datePicker = picker;
        DateSelectedListener dateSelectedListener = new DateSelectedListener(dinvisheshActivity);
        picker.E0.add(dateSelectedListener);
        DinvisheshDismissListener dismissListener = new DinvisheshDismissListener(dinvisheshActivity);
        picker.H0.add(dismissListener);
        // The banner is hidden with INVISIBLE (4), not GONE, so it keeps its layout space.
        // onResume only restores it when visibility is exactly 4.
        if (dinvisheshActivity.adView != null) {
            try {
                if (dinvisheshActivity.adView.getVisibility() == 0) {
                    dinvisheshActivity.adView.c();
                    dinvisheshActivity.adView.setVisibility(4);
                }
            } catch (Exception ignored) {
            }
        }
        FragmentManager fragmentManager = dinvisheshActivity.getSupportFragmentManager();
        picker.B0 = false;
        picker.C0 = true;
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.o = true;
        transaction.e(0, picker, "DATE_PICKER", 1);
        transaction.d(false);
    }

    /**
     * The input must not be negative. Each decimal digit maps to one Devanagari digit, with no
     * padding or separators. For example, 7 gives "७" and 2024 gives four digits, so month 3 shows
     * as one digit, not two.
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
            ToolbarLayoutBinding binding = ToolbarLayoutBinding.inflateDinvishesh(getLayoutInflater());
            setContentView(binding.rootView);
            setSupportActionBar(binding.toolbar);
            com.bumptech.glide.d_2 actionBar = getSupportActionBar();
            if (actionBar != null) {
                View view = getLayoutInflater().inflate(R.layout.custom_action_bar, null);
                ((TextView) view.findViewById(R.id.action_bar_title))
                        .setText(getResources().getString(R.string.branch_title2));
                actionBar.P(view, new ActionBarLayoutParams());
                actionBar.T();
                actionBar.S();
                actionBar.R(true);
            }
        } catch (Exception e) {
            CrashlyticsHelper.getInstance().recordException(e);
        }
        View mainLayout = findViewById(R.id.MainLayout);
        ViewInsetsListener insetsListener = new ViewInsetsListener(22, this);
        WindowCompatHelper.setInsetsListener(mainLayout, insetsListener);
        self = this;
        adViewContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new NavigationListener(5, this));
        app = (MyApplication) self.getApplicationContext();
        // The interstitial is only requested when consent allows ads. Otherwise no request is made
        // from this screen.
        if (ConsentHelper.getInstance(getApplicationContext()).consentInformation.canRequestAds()) {
            loadInterstitialAd();
        }
        app.activeScreen = 8;
        // The initial date is today, with the month converted to 1-based.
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
        // This needs day, month, year and dinankTextView to be set first, or the text view is
        // null.
        updateDateText();
        new Thread(new DispatchRunnable(24, this)).start();
        View dinankCard = (CardView) findViewById(R.id.cardViewDinank);
        dinankCard.setOnClickListener(new ActionClickListener(this, 1, dinankCard));
        doneButton.setOnClickListener(new n_2(6, this));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.a(this, new BackPressedCallback(this, dispatcher, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Release the banner before the activity is torn down. Failures are ignored so
        // super.onDestroy always runs.
        if (this.adView != null) {
            try {
                this.adView.a();
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.main_share) {
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", self.getResources().getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", self.getResources().getString(R.string.share_branch2) + '\n' + self.getResources().getString(R.string.app_link_short));
                self.startActivity(Intent.createChooser(intent, "Share via"));
                // Both after a successful share and after a failure, the result from the
                // superclass is returned.
                return super.onOptionsItemSelected(menuItem);
            } catch (Exception e) {
                CrashlyticsHelper.getInstance().recordException(e);
                return super.onOptionsItemSelected(menuItem);
            }
        }
        // Any menu item other than share runs the prompt. The activity finishes only when the
        // prompt reports true.
        if (new AppPromptHelper(this.self).promptIfDueWithAd(this.adView)) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        try {
            Activity activity = this.self;
            // Only close the picker when the activity is not finishing and the picker's view is
            // attached to a window and visible. Any exception here is swallowed so that pausing
            // always continues.
            if (activity != null && !activity.isFinishing()) {
                r_2 picker = this.datePicker;
                if (picker != null && picker.q() && !picker.r()) {
                    View view = picker.Z;
                    if (view != null && view.getWindowToken() != null && picker.Z.getVisibility() == 0) {
                        this.datePicker.N(false, false);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Pause the banner and hide it while the screen is in the background. onResume undoes
        // both.
        if (this.adView != null) {
            try {
                this.adView.c();
            } catch (Exception ignored) {
            }
            try {
                if (this.adView.getVisibility() == 0) {
                    this.adView.setVisibility(4);
                }
            } catch (Exception ignored) {
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean fullScreenAdShowing = false;
        try {
            fullScreenAdShowing = this.app.fullScreenAdShowing;
        } catch (Exception ignored) {
        }
        // Do not restore or resume the banner while a full-screen ad is on top. Any failure
        // reading the flag counts as "not showing".
        if (!fullScreenAdShowing) {
            if (!this.skipAdOnResume) {
                if (this.adView != null) {
                    try {
                        if (this.adView.getVisibility() == 4) {
                            this.adView.setVisibility(0);
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        this.adView.d();
                    } catch (Exception ignored) {
                    }
                }
            }
            // The flag is cleared only when no full-screen ad is showing. A resume that happens
            // during a full-screen ad therefore keeps the skip for the next resume.
            this.skipAdOnResume = false;
        }
    }

    public final void loadInterstitialAd() {
        // Only one interstitial request may be outstanding and none once one is held. The flag is
        // set before the asynchronous load, so repeated calls while it runs send nothing.
        if (!this.interstitialRequested && this.interstitialAd == null) {
            this.interstitialRequested = true;
            AdRequestBuilder requestBuilder = new AdRequestBuilder(7);
            AdLoadRequest request = new AdLoadRequest(requestBuilder);
            AdLoadResult.load(this, getResources().getString(R.string.interstitial_ad_unit_id), request, new AdLoadListener(this, 0));
        }
    }

    public final void showProcessingDialog() {
        AlertBuilder builder = new AlertBuilder(this.self, 0);
        AlertParams params = (AlertParams) builder.params;
        params.title = "Processing...";
        params.message = "Please Wait !!!";
        params.cancelable = false;
        Dialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        dialog.show();
        // The dialog is not cancelable, so it is only closed by the posted runnable after 600 ms
        // on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new DismissRunnable(this, 14, dialog), 600L);
    }

    public final void updateDateText() {
        try {
            String string = getResources().getString(R.string.dinank) + " : " + toDevanagariDigits(this.day) + "/" + toDevanagariDigits(this.month) + "/" + toDevanagariDigits(this.year);
            this.dinankTextView.setText(string);
        } catch (Exception e) {
            CrashlyticsHelper.getInstance().recordException(e);
        }
    }
}
