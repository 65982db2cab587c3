/*
 * Shows either the saved favourites or the search results for one of two content kinds in a
 * RecyclerView under a centred toolbar title, chosen by the "dataType" intent extra. onCreate uses
 * dataType to pick the title, the QuoteAdapter arguments and the default empty-list message. It
 * then starts a background thread for the data and attaches a layout listener to the ad container,
 * and loadBannerAd requests a collapsible banner when consent allows. The menu offers delete-all
 * in favourites modes and share in search modes, and delete-all goes through a confirmation
 * dialog. The banner is paused and hidden in onPause, shown and resumed in onResume unless the
 * application's isDialogShowing flag is set, and destroyed in onDestroy.
 */
package com.application.marathisuvicharanddinvishesh;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.card.QuoteAdapter;
import banners.CollapsibleBannerAd;

import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.tasks.ConsentHelper;
import app.tasks.DispatchRunnable;

import app.databinding.ToolbarLayoutBinding;

import insets.InsetsListener;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import layout.AdLayoutListener;

import app.ui.BackPressedCallback;
import app.ui.DialogClickHandler;
import app.ui.DialogDismissListener;
import app.ui.DialogShowListener;
import app.ui.NoOpClickHandler;

import app.dialogs.AppPromptHelper;

public class FavoriteActivity extends AppCompatActivity {

    public static final int BRANCH_NONE = 0;
    public final String TAG = "FavoriteActivity";
    /**
     * Set to this in onCreate before the adapters are built; the adapters, dialogs and toasts use
     * it as their Context, so it is null until onCreate reaches that point.
     */
    public FavoriteActivity activity;

    //Model
    public String dataType = null;
    /**
     * Stays null when dataType is missing or matches no branch, and the toolbar TextView then
     * shows no text.
     */
    public String screenTitle;
    /**
     * Holds the "stringSearch" extra only in the two search modes and stays null in the favourites
     * modes.
     */
    public String searchString;

    public RecyclerView favoriteRecyclerView;
    public TextView errorMessageView;
    public ImageView errorImageView;
    /**
     * Both lists start null; the delete-all handler calls isEmpty on the one that matches
     * dataType.
     */
    public ArrayList kodiFavorites = null;
    public ArrayList mhaniFavorites = null;

    //AdMobs
    public FrameLayout adContainer;
    public AdView adView;               // AdMob banner

    // Our prebuilt adapter, backed by our list of model.
    public QuoteAdapter kodiFavoritesAdapter;
    public QuoteAdapter mhaniFavoritesAdapter;
    public final AtomicBoolean isLoading = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the data type from the intent
        try {
            /*Retrieve the value*/
            Intent intent = getIntent();
            // A missing extra gives null, which skips the title selection below.
            dataType = intent.getStringExtra("dataType");

            if (dataType != null) {
                // The checks are case-sensitive, so "searchKodi".contains("kodi") is false and
                // that value reaches the search branch rather than this one; "searchMhani" and
                // "mhani" are told apart the same way.
                if (dataType.contains("kodi")) {
                    screenTitle = getResources().getString(R.string.favorite_kodi);
                } else if (dataType.contains("searchKodi")) {
                    searchString = getIntent().getStringExtra("stringSearch");
                    screenTitle = "शोध";
                } else if (dataType.contains("mhani")) {
                    screenTitle = getResources().getString(R.string.favorite_mhani);
                } else if (dataType.contains("searchMhani")) {
                    searchString = getIntent().getStringExtra("stringSearch");
                    screenTitle = "शोध";
                }
            }
        } catch (Exception ignored) {
        }

        try {
            // A failure while inflating or setting up the toolbar is recorded to Crashlytics and
            // onCreate carries on; the findViewById calls below rely on the content view having
            // been set here.
            ToolbarLayoutBinding binding = ToolbarLayoutBinding.inflateFavorite(getLayoutInflater());
            setContentView(binding.rootView);
            setSupportActionBar(binding.toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                //for centre title
                View customView = getLayoutInflater().inflate(R.layout.custom_action_bar, null);
                TextView actionBarTitle = customView.findViewById(R.id.action_bar_title);
                actionBarTitle.setText(screenTitle);
                // The custom view fills the action bar and the default title is hidden, so the
                // centred TextView is the only title shown, while the Up arrow stays enabled.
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

        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new InsetsListener(23, this));

        activity = this;

        //create ad
        adContainer = findViewById(R.id.ad_view_container);
        // The AdView is created but not added or loaded here; it is handed to the adapters below
        // and to loadBannerAd, so it must exist before either.
        adView = new AdView(this);

        // Wait until the layout is measured
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(6, this));

        //The data to show
        favoriteRecyclerView = findViewById(R.id.recyclerViewFavorite);
        errorMessageView = findViewById(R.id.textViewErrorMessage);
        errorImageView = findViewById(R.id.imageViewErrorMessage);

        // Set the layout manager to position the items
        favoriteRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The QuoteAdapter arguments follow a fixed pattern: the boolean is true in favourites
        // modes and false in search modes, and the last argument is 0 for kodi and 1 for mhani.
        // Only one of the two adapter fields is set and the other stays null.
        if (dataType.contains("kodi")) {
            kodiFavoritesAdapter = new QuoteAdapter(activity, true, favoriteRecyclerView, errorMessageView, errorImageView, adView, 0);
            // Set default message dynamically
            errorMessageView.setText(getResources().getString(R.string.error_message_favorite_branch3));
        } else if (dataType.contains("searchKodi")) {
            kodiFavoritesAdapter = new QuoteAdapter(activity, false, favoriteRecyclerView, errorMessageView, errorImageView, adView, 0);
            // Set default message dynamically
            errorMessageView.setText(getResources().getString(R.string.error_message_branch3));
        } else if (dataType.contains("mhani")) {
            mhaniFavoritesAdapter = new QuoteAdapter(activity, true, favoriteRecyclerView, errorMessageView, errorImageView, adView, 1);
            // Set default message dynamically
            errorMessageView.setText(getResources().getString(R.string.error_message_favorite_branch4));
        } else if (dataType.contains("searchMhani")) {
            mhaniFavoritesAdapter = new QuoteAdapter(activity, false, favoriteRecyclerView, errorMessageView, errorImageView, adView, 1);
            // Set default message dynamically
            errorMessageView.setText(getResources().getString(R.string.error_message_branch4));
        }

        // fetch data in the background thread
        new Thread(new DispatchRunnable(26, this)).start();

        //Animation
        final Animation listOpenAnimation = AnimationUtils.loadAnimation(activity, R.anim.list_open_animation);
        favoriteRecyclerView.startAnimation(listOpenAnimation);

        //Back press
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Registering with this activity as lifecycle owner keeps the callback active only while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, new BackPressedCallback(this, onBackPressedDispatcher, 2));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if(dataType.contains("kodi") || dataType.contains("mhani")) {
            // The delete-all menu is used in the two favourites modes; "searchKodi" and
            // "searchMhani" contain neither lowercase word, so they get the share menu.
            getMenuInflater().inflate(R.menu.menu_delete_all, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_share, menu);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        AppPromptHelper appPromptHelper = new AppPromptHelper(activity);
        //noinspection SimplifiableIfStatement
        if (id == R.id.main_share) {
            appPromptHelper.shareApp();
        } else if (id == R.id.deleteAll) {
            try {
                if (dataType.contains("kodi")) {
                    // An empty list shows a toast instead of the dialog. If the list is still
                    // null, isEmpty throws and the catch below records the exception instead of
                    // letting it escape.
                    if (!kodiFavorites.isEmpty()) {
                        confirmDeleteAll();
                    } else {
                        Toast.makeText(activity, "आवडत्या सूचीमध्ये अद्याप कोणतीही कोडी जोडलेली नाहीत", Toast.LENGTH_SHORT).show();
                    }
                }

                if (dataType.contains("mhani")) {
                    if (!mhaniFavorites.isEmpty()) {
                        confirmDeleteAll();
                    } else {
                        Toast.makeText(activity, "आवडत्या सूचीमध्ये अद्याप कोणत्याही म्हणी जोडलेल्या नाहीत", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else if (appPromptHelper.promptIfDueWithAd(adView)) {
            // Any other item, including the Up arrow enabled in onCreate, reaches
            // promptIfDueWithAd, and the activity finishes only when that call returns true; the
            // item is still passed to the superclass either way.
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
            // The value used as isPurchased is the application's isDialogShowing field; if the
            // cast or the read fails it stays false and the banner is resumed.
            MyApplication myAppInstance = (MyApplication) activity.getApplicationContext();
            isPurchased = myAppInstance.isDialogShowing;
        } catch (Exception ignored) {
        }

        if (!isPurchased && adView != null) {
            try {
                // Only INVISIBLE, the state onPause sets, is turned back to VISIBLE, so a banner
                // in the GONE state is left as it is.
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

    /**
     * Called when leaving the activity
     */
    @Override
    public final void onPause() {
        // Pausing and hiding run before super.onPause, each in its own try, so a failure in one
        // does not skip the other.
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
            // The null check covers an onCreate that failed before the AdView was created; destroy
            // runs before super.onDestroy.
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception ignored) {
        }

        super.onDestroy();
    }

    public final void confirmDeleteAll() {
        try {
            // These generic texts are the fallback; the kodi and mhani branches replace the
            // message, title and snackbar text but keep the positive label. From the menu this
            // method is reached only in favourites modes.
            String message = "तुम्हाला तुमच्या आवडत्या सूची मधून सर्व काढायचे आहे का?";
            String title = "सर्व काढून टाका";
            String positive = "होय";
            String snackTextValue = "आवडत्या सूची मधून सर्व काढून टाकले";
            if (dataType.contains("kodi")) {
                message = "तुम्हाला तुमच्या आवडत्या कोड्यांच्या सूची मधून सर्व कोडी काढायची आहेत का?";
                title = "सर्व कोडी काढून टाका";
                snackTextValue = "आवडत्या सूची मधून सर्व कोडी काढून टाकली";
            } else if (dataType.contains("mhani")) {
                message = "तुम्हाला तुमच्या आवडत्या म्हणींच्या सूची मधून सर्व म्हणी काढायच्या आहेत का?";
                title = "सर्व म्हणी काढून टाका";
                snackTextValue = "आवडत्या सूची मधून सर्व म्हणी काढून टाकल्या";
            }
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);

            // Set the title, icon and message of the alert
            alertDialogBuilder.setTitle(title);
            alertDialogBuilder.setIcon(R.drawable.delete_sweep_48px);
            alertDialogBuilder.setMessage(message);

            // Set a positive button and its click listener on alert dialog
            alertDialogBuilder.setPositiveButton(positive, new DialogClickHandler(this, 0,
                    snackTextValue));

            // Set a negative button and its click listener on alert dialog
            alertDialogBuilder.setNegativeButton("नाही", new NoOpClickHandler(0));

            // Finally, make the alert dialog using alert dialog builder
            alertDialogBuilder.setCancelable(true);
            // The positive handler gets this activity and the snackbar text chosen above, while
            // the negative button does nothing. Because the dialog is cancelable, back or an
            // outside tap also closes it, and the dismiss listener runs however it closes, by
            // either button or by cancelling.
            Dialog dialog = alertDialogBuilder.create();

            // Set window listener
            dialog.setOnShowListener(new DialogShowListener(this, 1));
            dialog.setOnDismissListener(new DialogDismissListener(1, this));

            // Display the alert dialog on the interface
            dialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // Load the banner ad.
    public final void loadBannerAd() {
        // Check the consent information status
        boolean canRequestAds = ConsentHelper.getInstance(getApplicationContext()).consentInformation.canRequestAds();
        //show Ad
        if (canRequestAds) {
            // Without consent no request is made and the AdView created in onCreate is left
            // unloaded.
            new CollapsibleBannerAd().loadBanner(activity, adContainer, adView, getResources().getString(R.string.collapsible_banner_ad_unit_id));
        }
    }

}
