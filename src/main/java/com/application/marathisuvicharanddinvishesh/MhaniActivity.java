/*
 * Shows a scrollable list of quotes under a custom toolbar, with a banner ad slot, an interstitial
 * ad request, and cards and a search button that open other screens. onCreate builds the views,
 * wires click, back and layout listeners, and starts the first list load. The open methods set
 * needsReload before leaving, so the next onResume calls loadData and rebuilds the list. loadData
 * and showLoadingDialog both show a non-cancelable loading dialog and pass it to a
 * DelayedRunnable: the first runs it on a new thread, the second posts it to the main thread after
 * 600 ms.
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

import insets.InsetsListener;

import app.card.QuoteAdapter;
import app.dialogs.AppPromptHelper;
import app.databinding.ToolbarLayoutBinding;
import app.listeners.ActionClickListener;
import layout.AdLayoutListener;
import app.tasks.ConsentHelper;
import app.tasks.DelayedRunnable;
import app.ui.AdLoadListener;
import app.ui.ActionButtonListener;
import app.ui.BackPressedCallback;
import app.ui.MhaniCardClickListener;
import app.ui.MhaniDismissListener;
import app.ui.MhaniShowListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.atomic.AtomicBoolean;

public class MhaniActivity extends AppCompatActivity {

    public static final int defaultIndex = 0;

    public QuoteAdapter mhaniAdapter;

    public MyApplication myApplication;
    public AdView adView;
    public FrameLayout adContainer;

    public RecyclerView recyclerView;
    public NestedScrollView nestedScrollView;

    public final AtomicBoolean loadingState = new AtomicBoolean(false);
    /**
     * Set by openRandom, openFavorites and openSearchResults, then read and cleared in onResume,
     * so each return from one of those screens reloads the list once.
     */
    public boolean needsReload = false;

    public String searchQuery = "";        // search string
    public String pendingText = "";
    public int listLimit = 20;
    /**
     * While adLoading is true or interstitialAd is held, loadInterstitialAd sends no new request.
     */
    public boolean adLoading = false;
    public InterstitialAd interstitialAd = null;

    public final String logTag = "MhaniActivity";

    /**
     * Lets the next onResume return before the banner is shown and resumed again; see onResume.
     */
    public boolean skipResume = false;

    /**
     * Assigned in onCreate and used as the Context for intents, dialogs and the adapter; it is
     * null until then.
     */
    public MhaniActivity hostActivity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If any toolbar step throws, the exception goes to Crashlytics and onCreate carries on,
        // leaving the default action bar title in place.
        try {
            ToolbarLayoutBinding toolbarLayoutBinding = ToolbarLayoutBinding.inflateMhani(getLayoutInflater());
            setContentView(toolbarLayoutBinding.rootView);

            setSupportActionBar(toolbarLayoutBinding.toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {

                // Inflated with no parent; the MATCH_PARENT layout params given to setCustomView
                // let the custom title fill the bar.
                View customAction = getLayoutInflater().inflate(R.layout.custom_action_bar, null);
                TextView mTitleTextView = customAction.findViewById(R.id.action_bar_title);
                mTitleTextView.setText(getResources().getString(R.string.branch_title4));
                actionBar.setCustomView(customAction, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));

                actionBar.setDisplayShowCustomEnabled(true);
                // The built-in title is turned off so only the custom title shows.
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        View mainLayout = findViewById(R.id.MainLayout);
        InsetsListener listener = new InsetsListener(26, this);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, listener);

        hostActivity = this;

        // banner ad
        adContainer = findViewById(R.id.ad_view_container);
        // The AdView is created here but not added to the container; the container's global layout
        // listener receives this activity.
        adView = new AdView(this);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new AdLayoutListener(9, this));

        // The cast needs the manifest to name MyApplication as the application class, or it throws
        // ClassCastException.
        myApplication = (MyApplication) hostActivity.getApplicationContext();

        ConsentHelper consentHelper = ConsentHelper.getInstance(getApplicationContext());
        // The interstitial is only requested when the consent state allows ads; otherwise none is
        // loaded here.
        if (consentHelper.consentInformation.canRequestAds()) {
            loadInterstitialAd();
        }

        CardView cardViewRandom = findViewById(R.id.cardViewRandom);
        CardView cardViewFavorite = findViewById(R.id.cardViewFavorite);
        ImageView imageViewSearch = findViewById(R.id.imageViewSearchButton);
        recyclerView = findViewById(R.id.recyclerViewMhani);
        Button buttonLoadMore = findViewById(R.id.buttonLoadMore);

        cardViewRandom.setOnClickListener(new MhaniCardClickListener(this, cardViewRandom, 0));
        cardViewFavorite.setOnClickListener(new MhaniCardClickListener(this, cardViewFavorite, 1));
        imageViewSearch.setOnClickListener(new ActionClickListener(this, 3, imageViewSearch));

        // The adapter and layout manager are in place before loadData so the load has a list to
        // fill.
        mhaniAdapter = new QuoteAdapter(hostActivity, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadData();

        nestedScrollView = findViewById(R.id.nestedScrollViewMhani);
        Animation slideLeftAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.list_open_animation);
        nestedScrollView.startAnimation(slideLeftAnimation);

        buttonLoadMore.setOnClickListener(new ActionButtonListener(8, this));

        OnBackPressedDispatcher backDispatcher = getOnBackPressedDispatcher();
        // Registered with this activity as LifecycleOwner, so the callback is removed when the
        // activity is destroyed.
        backDispatcher.addCallback(this, new BackPressedCallback(this, backDispatcher,4));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true lets the share menu appear.
        return true;
    }

    @Override
    public final void onDestroy() {
        // destroy the AdView even if there is some exception
        if (adView != null) {
            try {
                adView.destroy();
            } catch (Exception e) {
            }
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // Any item other than share, including the up arrow, goes to promptIfDueWithAd, and the
        // activity finishes only when that returns true.
        final AppPromptHelper eng = new AppPromptHelper(hostActivity);

        if (id == R.id.main_share) {
            eng.shareApp();
        } else if (eng.promptIfDueWithAd(adView)){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // pause the AdView even if there is some exception
        if (adView != null) {
            try {
                adView.pause();
            } catch (Exception e) {
            }

            try {
                // Hiding the banner while paused pairs with onResume, which shows it again only if
                // it is INVISIBLE.
                if (adView.getVisibility() == View.VISIBLE) adView.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
            }
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        boolean adDisabled;
        try {
            // If reading the flag throws, for example when myApplication is null, the banner is
            // treated as not blocked.
            adDisabled = myApplication.isDialogShowing;
        } catch (Exception e) {
            adDisabled = false;
        }

        // The reload runs before the early returns below, so returning from another screen
        // refreshes the list even when the banner is not resumed.
        if (needsReload) {
            needsReload = false;

            loadData();
        }

        // Returning here skips only the banner resume below; the list was reloaded above.
        if (adDisabled) return;

        // When set, exactly one resume skips the ad resume, and the flag is cleared so later
        // resumes behave normally.
        if (skipResume) {
            skipResume = false;
            return;
        }

        // ensure the AdView is shown even if there is some exception
        if (adView != null) {
            try {
                // Only INVISIBLE is restored; a banner set to GONE stays hidden.
                if (adView.getVisibility() == View.INVISIBLE) adView.setVisibility(View.VISIBLE);
            } catch (Exception e) { }

            try {
                adView.resume();
            } catch (Exception e) {
            }
        }
    }

    public final void openRandom() {
        // Set before leaving so onResume reloads the list: open favorites, change one, press back,
        // and onResume sees true, clears it and calls loadData once.
        needsReload = true;
        Intent intent = new Intent(hostActivity, RandomActivity.class);
        intent.putExtra("dataType", "mhani");
        hostActivity.startActivity(intent);
    }

    public final void openFavorites() {
        needsReload = true;
        Intent intent = new Intent(hostActivity, FavoriteActivity.class);
        intent.putExtra("dataType", "mhani");
        hostActivity.startActivity(intent);
    }

    public final void openSearchResults() {  // opens FavoriteActivity with the search string
        needsReload = true;
        // The query has to be read before it is reset at the end of this method.
        Log.i(logTag, "stringSearch : " + searchQuery );
        Intent intent = new Intent(hostActivity, FavoriteActivity.class);
        intent.putExtra("dataType", "searchMhani");
        intent.putExtra("stringSearch", searchQuery);

        hostActivity.startActivity(intent);
        // The intent already holds the query, so clearing it only affects the next search.
        searchQuery = "";
    }

    public final void loadInterstitialAd() {
        // For example, the first call with adLoading false and no ad sets adLoading and sends a
        // request, and a second call before the AdLoadListener result does nothing.
        if (!adLoading && interstitialAd == null) {
            adLoading = true;

            AdRequest adRequest = new AdRequest.Builder().build();
            String adUnitId = getResources().getString(R.string.interstitial_ad_unit_id);
            InterstitialAd.load(this, adUnitId, adRequest, new AdLoadListener(this, 2));
        }
    }

    // shows a non-cancelable loading dialog and loads the list on a background thread
    public final void loadData() {

        // Theme 0 makes the builder use the activity's default alert dialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity, 0);
        String title = getResources().getString(R.string.loading_data);
        builder.setTitle(title);
        String message = getResources().getString(R.string.loading_data_message);
        builder.setMessage(message);
        // Back presses and taps outside can't close the dialog; the dialog is handed to the
        // DelayedRunnable below.
        builder.setCancelable(false);
        Dialog alert = builder.create();

        alert.setOnShowListener(new MhaniShowListener(this, 0));
        alert.setOnDismissListener(new MhaniDismissListener(this, 0));
        // The dialog is shown before the worker thread starts, so it is already on screen when the
        // load begins.
        alert.show();

        // A new thread is started on each call, so repeated reloads each run their own thread.
        Thread thread = new Thread(new DelayedRunnable(this, 25,alert));
        thread.start();
    }

    /**
     * Same dialog as loadData but with listener mode 1, and the runnable is posted to the main
     * thread instead of a new thread; the caller's hostActivity must be set, so call only after
     * onCreate.
     */
    public static void showLoadingDialog(MhaniActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.hostActivity, 0);
        String title = activity.getResources().getString(R.string.loading_data);
        builder.setTitle(title);
        String message = activity.getResources().getString(R.string.loading_data_message);
        builder.setMessage(message);
        builder.setCancelable(false);
        Dialog alert = builder.create();

        alert.setOnShowListener(new MhaniShowListener(activity, 1));
        alert.setOnDismissListener(new MhaniDismissListener(activity, 1));
        alert.show();

        Handler handler = new Handler(Looper.getMainLooper());
        // The 600 ms delay lets the dialog appear before the runnable runs on the UI thread.
        handler.postDelayed(new DelayedRunnable(activity,16, alert), 600L);
    }
}
