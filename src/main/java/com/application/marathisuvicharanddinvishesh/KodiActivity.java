/*
 * Hosts the kodi home screen: a centred toolbar title, two cards and a search icon with click
 * listeners, a RecyclerView list and a load-more button. loadDataWithDialog shows a non-cancelable
 * loading dialog and hands it to a runnable on a new thread. openRandom, openFavorites and
 * openSearchResults each set pendingResumeReload before starting the next activity, so the
 * onResume that follows the return reruns loadDataWithDialog once. They pass "kodi" or
 * "searchKodi" as dataType, plus the query as "stringSearch", matching the branches
 * FavoriteActivity reads. The banner follows the same pause, hide, resume and destroy cycle as the
 * favourites screen, and an interstitial is requested at most once per instance when consent
 * allows.
 */
package com.application.marathisuvicharanddinvishesh;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.card.QuoteAdapter;

import app.listeners.ActionClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.tasks.ConsentHelper;

import app.databinding.ToolbarLayoutBinding;

import insets.InsetsListener;

import java.util.concurrent.atomic.AtomicBoolean;

import layout.AdLayoutListener;

import app.ui.AdDismissListener;
import app.ui.ActionButtonListener;
import app.ui.AdLoadListener;
import app.ui.AdShowListener;
import app.ui.BackPressedCallback;
import app.ui.KodiCardClickListener;

import app.dialogs.AppPromptHelper;

import app.tasks.DelayedRunnable;

public class KodiActivity extends AppCompatActivity {
    public static final int BRANCH_NONE = 0;
    public final String TAG = "KodiActivity";
    /**
     * Assigned in onCreate; showLoadingDialog and the adapter use it as Context, so neither should
     * run before that.
     */
    public KodiActivity activity;

    public QuoteAdapter kodiAdapter;
    public final AtomicBoolean isLoadingData = new AtomicBoolean(false);

    //AdMobs
    public FrameLayout adContainer;
    public AdView adView;               // AdMob banner
    /**
     * Set by each navigation method and consumed by onResume, which clears it before reloading
     * once.
     */
    public boolean pendingResumeReload = false;
    /**
     * Sent as the "stringSearch" extra by openSearchResults and reset to "" right after.
     */
    public String searchQuery = "";
    public String pendingMessage = "";
    public int listLimit = 20;

    //Interstitial Ad
    public boolean interstitialRequested = false;
    /**
     * interstitialRequested and interstitialAd together guard loadInterstitialAd against repeat
     * requests.
     */
    public InterstitialAd interstitialAd = null;
    // When set, the next onResume skips resuming the banner
    public boolean skipNextResume = false;

    // Our model data.
    public RecyclerView randomRecyclerView;

    public NestedScrollView nestedScrollView;

    /**
     * Cast from the application context in onCreate, before any onResume reads isDialogShowing
     * from it.
     */
    public MyApplication appInstance;

    // Show the loading dialog and dismiss it after a short delay
    public static void showLoadingDialog(KodiActivity kodiActivity) {
        // Theme id 0 makes the builder use the context's default alert dialog theme. The builder
        // reads kodiActivity.activity, so onCreate must have run first, and the dialog cannot be
        // cancelled by the user.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(kodiActivity.activity, 0);

        // Set the message show for the Alert time
        alertDialogBuilder.setTitle(kodiActivity.getResources().getString(R.string.loading_data));
        alertDialogBuilder.setMessage(kodiActivity.getResources().getString(R.string.loading_data_message));

        alertDialogBuilder.setCancelable(false);
        Dialog dialog = alertDialogBuilder.create();

        // Set window listener
        dialog.setOnShowListener(new AdShowListener(kodiActivity, 1));
        // The show and dismiss listeners get index 1 here, where loadDataWithDialog passes 0 to
        // the same listener classes.
        dialog.setOnDismissListener(new AdDismissListener(kodiActivity, 1));

        dialog.show();

        // Unlike loadDataWithDialog, which starts a new thread, this posts to the main looper, so
        // the runnable runs on the UI thread 600 ms later with the dialog in hand.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(kodiActivity, 15, dialog), 600L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // A failure while setting up the toolbar is recorded and onCreate carries on with the
            // later findViewById calls.
            ToolbarLayoutBinding binding = ToolbarLayoutBinding.inflateKodi(getLayoutInflater());
            setContentView(binding.rootView);
            setSupportActionBar(binding.toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                //for centre title
                View customView = getLayoutInflater().inflate(R.layout.custom_action_bar, null);
                TextView actionBarTitle = customView.findViewById(R.id.action_bar_title);
                actionBarTitle.setText(getResources().getString(R.string.branch_title3));
                actionBar.setCustomView(customView,
                        new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // apply real window insets to the root layout
        View rootLayout = findViewById(R.id.MainLayout);

        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new InsetsListener(24, this));

        activity = this;

        //create ad
        adContainer = findViewById(R.id.ad_view_container);
        // The AdView must exist before the layout listener fires and before onResume, onPause and
        // onDestroy use it.
        adView = new AdView(this);

        // Wait until the layout is measured
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(7, this));
        // appInstance is read in every onResume, so it is set here before the first one. The
        // interstitial is requested here only when the consent information allows ads.
        appInstance = (MyApplication) activity.getApplicationContext();

        // Check the consent information status
        //show Ad
        if (ConsentHelper.getInstance(getApplicationContext()).consentInformation.canRequestAds()) {
            // Initialize Interstitial Ad
            loadInterstitialAd();
        }

        // Initialize views
        CardView kodiRandomButton = findViewById(R.id.cardViewRandom);
        CardView kodiFavoriteButton = findViewById(R.id.cardViewFavorite);
        ImageView kodiSearchButton = findViewById(R.id.imageViewSearchButton);
        randomRecyclerView = findViewById(R.id.recyclerViewKodi);
        Button loadMoreButton = findViewById(R.id.buttonLoadMore);

        //Animations and design
        kodiRandomButton.setOnClickListener(new KodiCardClickListener(this, kodiRandomButton, 0));
        kodiFavoriteButton.setOnClickListener(new KodiCardClickListener(this, kodiFavoriteButton, 1));
        kodiSearchButton.setOnClickListener(new ActionClickListener(this, 2, kodiSearchButton));

        // Create an adapter for the model.
        kodiAdapter = new QuoteAdapter(activity, randomRecyclerView);

        // Set the layout manager to position the items
        randomRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // This is the first load; pendingResumeReload starts false, so the onResume that follows
        // onCreate does not load again. nestedScrollView is assigned only after this call returns.
        loadDataWithDialog();

        //nested scroll view
        nestedScrollView = findViewById(R.id.nestedScrollViewKodi);
        //Animation
        final Animation listOpenAnimation = AnimationUtils.loadAnimation(activity, R.anim.list_open_animation);
        nestedScrollView.startAnimation(listOpenAnimation);

        // load more data on click
        loadMoreButton.setOnClickListener(new ActionButtonListener(7, this));

        //Back press
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // The callback is tied to this activity's lifecycle, so it is active only while the
        // activity is at least started.
        onBackPressedDispatcher.addCallback(this, new BackPressedCallback(this, onBackPressedDispatcher, 3));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        AppPromptHelper appPromptHelper = new AppPromptHelper(activity);
        //noinspection SimplifiableIfStatement
        if (id == R.id.main_share) {
            appPromptHelper.shareApp();
        } else if (appPromptHelper.promptIfDueWithAd(adView)) {
            // Only the share menu is inflated, so every other item, including the Up arrow,
            // reaches promptIfDueWithAd and finishes the activity only when that returns true.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();

        //Ads
        boolean isPurchased = false;
        try {
            // If the read fails the flag stays false and the banner is handled as not purchased.
            isPurchased = appInstance.isDialogShowing;
        } catch (Exception ignored) {
        }

        // Cleared before reloading, so one return from a started activity triggers exactly one
        // reload.
        if (pendingResumeReload) {
            pendingResumeReload = false;
            loadDataWithDialog(); // Reload data after returning from another activity
        }

        if (!isPurchased) {
            // When skipNextResume is set, this one resume does not resume the banner. The flag is
            // then cleared so the following resume behaves normally.
            if (!skipNextResume) {
                if (adView != null) {
                    try {
                        // Only INVISIBLE, set by onPause, is restored to VISIBLE; a GONE banner is
                        // left as it is.
                        if (adView.getVisibility() == View.INVISIBLE) {
                            adView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ignored) {
                    }

                    try {
                        adView.resume();
                    } catch (Exception ignored) {
                    }
                }
            }
            // Cleared only in this not-purchased branch, so while isDialogShowing is true the flag
            // carries over to later resumes.
            skipNextResume = false;
        }
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public final void onPause() {
        // Pause and hide run before super.onPause, each in its own try so one failure does not
        // skip the other.
        if (adView != null) {
            try {
                adView.pause();
            } catch (Exception ignored) {
            }
            try {
                if (adView.getVisibility() == View.VISIBLE) {
                    adView.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ignored) {
            }
        }
        super.onPause();
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public final void onDestroy() {

        // Destroy the AdView.
        try {
            // The null check covers an onCreate that failed before the AdView existed; destroy
            // runs before super.onDestroy.
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception ignored) {
        }

        super.onDestroy();
    }

    // Load the interstitial ad once
    public final void loadInterstitialAd() {
        // Example: on the first call both guards pass, the flag becomes true and a load starts; a
        // second call finds the flag true and returns, even while that first load is still
        // pending.
        if (!interstitialRequested && interstitialAd == null) {
            interstitialRequested = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id), adRequest, new AdLoadListener(this, 1));
        }
    }

    // load data for the nested scroll
    public final void loadDataWithDialog() {

        //Loading Data dialog and making the app more useable
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, 0);

        // Set the message show for the Alert time
        alertDialogBuilder.setTitle(getResources().getString(R.string.loading_data));
        alertDialogBuilder.setMessage(getResources().getString(R.string.loading_data_message));

        // Finally, make the alert dialog using alert dialog builder
        alertDialogBuilder.setCancelable(false);
        // Non-cancelable, so back and outside taps cannot close it; the runnable started below on
        // a new thread receives it.
        Dialog dialog = alertDialogBuilder.create();

        // Set window listener
        dialog.setOnShowListener(new AdShowListener(this, 0));
        dialog.setOnDismissListener(new AdDismissListener(this, 0));

        // Display the alert dialog on the interface
        dialog.show();

        new Thread(new DelayedRunnable(this, 23, dialog)).start();
    }

    public final void openRandom() {
        // Set before startActivity so the onResume that runs on return reloads the list.
        pendingResumeReload = true;
        Intent myIntent = new Intent(activity, RandomActivity.class);
        myIntent.putExtra("dataType", "kodi"); //Optional parameters
        activity.startActivity(myIntent);
    }

    public final void openFavorites() {
        pendingResumeReload = true;
        Intent myIntent = new Intent(activity, FavoriteActivity.class);
        myIntent.putExtra("dataType", "kodi"); //Optional parameters
        activity.startActivity(myIntent);
    }

    // Method to trigger search behavior
    public final void openSearchResults() {
        pendingResumeReload = true;
        // The prefix is only for the log line; the raw searchQuery goes into the intent.
        String stringSearch = "stringSearch : " + searchQuery;
        Log.i(TAG, stringSearch);

        Intent myIntent = new Intent(activity, FavoriteActivity.class);
        myIntent.putExtra("dataType", "searchKodi"); //Optional parameters
        myIntent.putExtra("stringSearch", searchQuery); //Optional parameters
        // searchQuery is cleared after startActivity; the intent already holds the String, and
        // reassigning the field does not change the extra.
        activity.startActivity(myIntent);

        // Reset search query
        searchQuery = "";
    }
}
