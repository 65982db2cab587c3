/*
 * Shows the Suvichar menu: two ListViews of category names with headers, cards that open random,
 * favourite and Vicharvant views, and a search button, with animations swapping the lists. A
 * banner AdView is paused and hidden in onPause, shown and resumed in onResume unless a prompt
 * dialog is up or skipAdRefresh asks to skip once, and destroyed in onDestroy. An interstitial ad
 * is requested in onCreate when consent allows, and isAdLoading and interstitialAd keep a second
 * request from starting. The options menu shares the app, closes the Vicharvant list when it is
 * visible, or else runs the exit prompt.
 */
package com.application.marathisuvicharanddinvishesh;

import tasks.DialogDismissRunnable;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import app.card.SuvicharMenuAdapter;
import app.card.SuvicharVicharvantMenuAdapter;

import layout.AdLayoutListener;

import app.dialogs.AppPromptHelper;

import app.databinding.ToolbarLayoutBinding;

import app.ui.DialogShowListener;
import app.ui.SuvicharCardClickListener;
import app.ui.BackPressCallback;
import app.ui.AnimationSwapRunnable;
import app.ui.AdLoadListener;
import app.ui.DialogDismissListener;

import app.listeners.ActionClickListener;
import app.listeners.SecondaryClickListener;

import app.tasks.ConsentHelper;

import insets.InsetsListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.atomic.AtomicBoolean;

public class SuvicharActivity extends AppCompatActivity
{
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set to this in onCreate; the navigation helpers, dialogs and AppPromptHelper are built from
     * it.
     */
    public SuvicharActivity activityContext;
    public ListView suvicharListView;
    public ListView vicharvantListView;

    public final String logTag = SuvicharActivity.class.getSimpleName();

    public FrameLayout adViewContainer;
    public AdView adView;

    /**
     * Starts false. Being an AtomicBoolean, it can be tested and set in one step from any thread
     * that holds this activity.
     */
    public final AtomicBoolean adLoadInProgress = new AtomicBoolean(false);

    /**
     * openSearch reads searchQuery and then resets it to an empty string, so each search sends
     * whatever was stored before that call.
     */
    public String searchQuery = "", selectedLabel = "";

    /**
     * Cast from the application context in onCreate; onResume reads its isDialogShowing flag.
     */
    public MyApplication myApplication;

    // Interstitial ad management fields
    public boolean isAdLoading = false;
    /**
     * Together with isAdLoading, guards loadInterstitialAd: while a load is pending or an ad is
     * held, calls return without a new request.
     */
    public InterstitialAd interstitialAd = null;
    /**
     * One-shot flag: when set, the next onResume skips bringing the banner back and then clears
     * it. While a prompt dialog is showing, the flag is neither read nor cleared.
     */
    public boolean skipAdRefresh = false;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Any failure while inflating the layout or building the custom toolbar is recorded, and
        // the rest of onCreate still runs.
        try {
            ToolbarLayoutBinding binding =
                    ToolbarLayoutBinding.inflateSuvichar(getLayoutInflater());
            setContentView(binding.rootView);
            setSupportActionBar(binding.toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                View customView = getLayoutInflater().inflate(R.layout.custom_action_bar, null);
                TextView titleText = customView.findViewById(R.id.action_bar_title);
                titleText.setText(getResources().getString(R.string.branch_title1));

                ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
                actionBar.setCustomView(customView, params);
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        View mainLayout = findViewById(R.id.MainLayout);
        InsetsListener insetsListener = new InsetsListener(29, this);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);

        activityContext = this;

        adViewContainer = findViewById(R.id.ad_view_container);
        // Created here, so once onCreate has passed this line, adView is non-null for onPause,
        // onResume and onDestroy.
        adView = new AdView(this);

        ViewTreeObserver vto = adViewContainer.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new AdLayoutListener(11, this));

        myApplication = (MyApplication) activityContext.getApplicationContext();
        // An interstitial is requested only when the consent library reports that ads may be
        // requested.
        if(ConsentHelper.getInstance(getApplicationContext()).consentInformation.canRequestAds()) {
            loadInterstitialAd();
        }

        suvicharListView =  findViewById(R.id.listViewSuvichar);
        vicharvantListView =  findViewById(R.id.listViewVicharvant);
        LayoutInflater vi = getLayoutInflater();
        // Attach Header Suvichar
        ViewGroup headerSuvichar = (ViewGroup) vi.inflate(R.layout.itemview_suvichar_menu_header, suvicharListView, false);
        suvicharListView.addHeaderView(headerSuvichar, null, false);
        //Set Menu Adapter
        SuvicharMenuAdapter suvicharMenuAdapter = new SuvicharMenuAdapter(this, getResources().getStringArray(R.array.category_suvichar));
        suvicharListView.setAdapter(suvicharMenuAdapter);
        // Attach Header Vicharvant
        ViewGroup headerVicharvant = (ViewGroup) vi.inflate(R.layout.itemview_suvichar_vicharvant_menu_header, vicharvantListView, false);
        vicharvantListView.addHeaderView(headerVicharvant, null, false);
        //Set Menu Adapter
        SuvicharVicharvantMenuAdapter suvicharVicharvantMenuAdapter = new SuvicharVicharvantMenuAdapter(this, getResources().getStringArray(R.array.category_suvichar_vicharvant));
        vicharvantListView.setAdapter(suvicharVicharvantMenuAdapter);

        // Add List Opening Animation Effect
        Animation openAnimation = AnimationUtils.loadAnimation(activityContext, R.anim.list_open_animation);

        // Only the Suvichar list plays the opening animation here. The same openAnimation instance
        // is handed to the Vicharvant card listener and to the back callback.
        suvicharListView.startAnimation(openAnimation);

        CardView cardViewRandom = (CardView) findViewById(R.id.cardViewRandom);
        CardView cardViewFavorite = (CardView) findViewById(R.id.cardViewFavorite);
        CardView cardViewVicharvant = (CardView) findViewById(R.id.cardViewVicharvant);
        ImageView imageViewSearchButton = (ImageView) findViewById(R.id.imageViewSearchButton);

        // The Random card uses index 0 and the Favorite card index 1; the Vicharvant card and the
        // search icon use other listener types with their own indices.
        cardViewRandom.setOnClickListener(new SuvicharCardClickListener(this, cardViewRandom, 0));
        cardViewFavorite.setOnClickListener(new SuvicharCardClickListener(this, cardViewFavorite, 1));
        cardViewVicharvant.setOnClickListener(new SecondaryClickListener(this, cardViewVicharvant, openAnimation, 1));
        imageViewSearchButton.setOnClickListener(new ActionClickListener(this, 5, imageViewSearchButton));

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // The callback is registered against this activity's lifecycle, so it is dropped on
        // destroy.
        onBackPressedDispatcher.addCallback(this, new BackPressCallback(this, openAnimation, onBackPressedDispatcher));

    }

    @Override
    public final void onDestroy()
    {

        // The banner is destroyed before super, and any exception is swallowed so super.onDestroy
        // still runs.
        if (adView != null) {
            try {
                adView.destroy();
            } catch (Exception ignored) {}
        }
        super.onDestroy();
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // If myApplication cannot be read, no prompt dialog is taken to be showing.
        boolean isDialogShowing = false;
        try{
            isDialogShowing = myApplication.isDialogShowing;
        } catch (Exception ignored) {}
        // When no dialog is showing, the banner is made visible again and resumed, undoing
        // onPause, unless skipAdRefresh is set.
        if(!isDialogShowing) {
            if (!skipAdRefresh){
                if (adView != null) {
                    try {
                        if (adView.getVisibility() == View.INVISIBLE) {
                            adView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ignored) {}
                    try {
                        adView.resume();
                    } catch (Exception ignored) {}
                }
            }
            skipAdRefresh = false;
        }

    }

    @Override
    public final void onPause()
    {
        // Pauses the banner, then hides it with INVISIBLE, which keeps its space in the layout.
        // Each step swallows its own exception so the other step and super still run.
        if (adView != null) {
            try {
                adView.pause();
            } catch (Exception ignored) {}
            try {
                if (adView.getVisibility() == View.VISIBLE){
                    adView.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ignored) {}
        }
        super.onPause();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true makes the inflated share menu visible.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // A new helper is built on every tap. The share item is checked first, ahead of the list
        // visibility check.
        AppPromptHelper appPromptHelper = new AppPromptHelper(activityContext);
        if (id == R.id.main_share) {
            appPromptHelper.shareApp();
        }
        else if (vicharvantListView.getVisibility() == View.VISIBLE) {

            Log.i(logTag, "listViewVicharvant Visible");

            try {
                //Create opening & closing animations
                Animation openAnimation = AnimationUtils.loadAnimation(activityContext, R.anim.list_open_animation);
                Animation closeAnimation = AnimationUtils.loadAnimation(activityContext, R.anim.list_close_animation);
                //Play closing animation
                vicharvantListView.startAnimation(closeAnimation);
                // The swap runnable with index 0 runs 200 ms before the close animation ends, so a
                // 500 ms animation swaps after 300 ms. Handler treats a negative delay as zero.
                new Handler(Looper.getMainLooper()).postDelayed(new AnimationSwapRunnable(this, openAnimation, 0), (closeAnimation.getDuration() - 200));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        else {
            // promptIfDueWithAd is given the banner; the activity finishes only when it returns
            // true.
            boolean bTerminate = appPromptHelper.promptIfDueWithAd(adView);

            if(bTerminate) {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Favourites and search both open SuvicharViewActivity and differ only in the dataType extra,
     * plus stringSearch for search.
     */
    public final void openFavorites() {
        // Open Suvichar activity View
        Intent intent = new Intent(activityContext, SuvicharViewActivity.class);
        intent.putExtra("dataType","favorite");
        activityContext.startActivity(intent);
    }

    /**
     * RandomActivity receives dataType "suvichar".
     */
    public final void openRandom() {

        Intent intent = new Intent(activityContext, RandomActivity.class);
        intent.putExtra("dataType","suvichar");
        startActivity(intent);
    }

    public final void openSearch(){
        // Open SuvicharActivity View
        Log.i(logTag, "stringSearch : " + searchQuery);

        Intent intent = new Intent(activityContext, SuvicharViewActivity.class);
        intent.putExtra("dataType","search");
        intent.putExtra("stringSearch", searchQuery);
        activityContext.startActivity(intent);

        //clear text
        searchQuery = "";
    }

    /**
     * isAdLoading is raised before the asynchronous load, so a second call during the request
     * returns early. The outcome goes to an AdLoadListener built with this activity and index 4.
     */
    public final void loadInterstitialAd() {
        if (isAdLoading || interstitialAd != null) {
            // Already loading or already loaded
            return;
        }

        isAdLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,
                getResources().getString(R.string.interstitial_ad_unit_id), // Interstitial Ad Unit ID
                adRequest,
                new AdLoadListener(this, 4)
        );
    }

    /**
     * Works like the Vicharvant close in onOptionsItemSelected, but on the Suvichar list and with
     * swap index 1.
     */
    public final void toggleSuvicharList() {

        //Create opening & closing animations
        Animation openAnimation = AnimationUtils.loadAnimation(activityContext, R.anim.list_open_animation);
        Animation closeAnimation = AnimationUtils.loadAnimation(activityContext, R.anim.list_close_animation);
        //Play closing animation
        suvicharListView.startAnimation(closeAnimation);
        //Once the closing animation is almost done, swap in the next list
        //i.e. 200 milliseconds before the end of the closing animation
        new Handler(Looper.getMainLooper()).postDelayed(new AnimationSwapRunnable(this, openAnimation, 1), (closeAnimation.getDuration() - 200));

    }

    /**
     * Shows a non-cancelable loading dialog built from string resources, then posts a
     * DialogDismissRunnable holding that dialog to run 600 ms later on the main thread.
     */
    public static void showLoadingDialog(SuvicharActivity suvicharActivity){

        String strMessageTitle, strMessage;

        // A theme of 0 makes AlertDialog fall back to the default alert dialog theme of the
        // context.
        AlertDialog.Builder dialog = new AlertDialog.Builder(suvicharActivity.activityContext, DEFAULT_VALUE);

        strMessageTitle = suvicharActivity.getResources().getString(R.string.loading_data);
        dialog.setTitle(strMessageTitle);
        strMessage = suvicharActivity.getResources().getString(R.string.loading_data_message);
        dialog.setMessage(strMessage);
        dialog.setCancelable(false);

        Dialog objDialog = dialog.create();
        // The show and dismiss listeners are attached before show() so the show callback cannot be
        // missed.
        objDialog.setOnShowListener(new DialogShowListener(suvicharActivity, 2));
        objDialog.setOnDismissListener(new DialogDismissListener(3, suvicharActivity));
        objDialog.show();

        Handler timedTaskHandler = new Handler(Looper.getMainLooper());
        long delayInMilliseconds = 600;
        // The runnable holds references to the activity and the dialog until it runs.
        timedTaskHandler.postDelayed(new DialogDismissRunnable(suvicharActivity, 17, objDialog), delayInMilliseconds);

    }

}
