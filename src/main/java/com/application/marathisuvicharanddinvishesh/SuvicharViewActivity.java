/*
 * Shows a scrolling list of quotes in one of three modes picked by the launching intent: a
 * category, a search term, or the saved favourites. onCreate reads the intent extras to set the
 * mode and title, builds the toolbar and views, creates a QuoteAdapter, and then starts a thread
 * running a DispatchRunnable to load the data. The options menu offers delete-all in favourites
 * mode and share in the other modes. Delete-all reads the shared items list before it opens a
 * confirm dialog. The banner AdView created here is paused and hidden in onPause, shown and
 * resumed in onResume unless the application reports a dialog showing, and destroyed in onDestroy.
 */
package com.application.marathisuvicharanddinvishesh;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.card.QuoteAdapter;
import app.dialogs.AppPromptHelper;
import app.databinding.ToolbarLayoutBinding;
import app.ui.BackPressedCallback;
import app.ui.BookmarkResetClickHandler;
import app.ui.ContentCallbackHandler;
import app.ui.DialogDismissListener;
import app.ui.DialogShowListener;
import app.ui.DispatchRunnable;
import app.ui.NoOpClickHandler;

import layout.AdLayoutListener;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class SuvicharViewActivity extends AppCompatActivity {

    public final String logTag = SuvicharViewActivity.class.getSimpleName();

    public String title;
    public String selectedCategory; //Selected Category
    public String selectedCategoryId; //Selected Category Id
    public String dataType; //Data Type i.e category or favorite or search
    public String searchString;

    public SuvicharViewActivity activity;
    public QuoteAdapter suvicharAdapter;
    /**
     * Raw list that stays null until something assigns it. onOptionsItemSelected reads it to
     * decide whether delete-all has anything to remove.
     */
    public ArrayList items = null;

    /**
     * Starts false. As an AtomicBoolean it can be read and set from both the loading thread and
     * the main thread without extra locking.
     */
    public final AtomicBoolean dataLoaded = new AtomicBoolean(false);

    //views
    public RecyclerView recyclerView;
    public TextView errorMessageView;
    public ImageView errorImageView;
    public FrameLayout adViewContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarLayoutBinding binding;

        //Set Intents Data
        try {
            // Modes are matched with contains, not equality, and category is tested first. So a
            // value such as "category_favorite" selects category mode. Any exception here is
            // swallowed, which leaves the title and mode fields null.
            dataType = getIntent().getStringExtra("dataType");
            if(dataType != null) {
                if(dataType.contains("category")) {
                    selectedCategory = getIntent().getStringExtra("SelectedCategory");
                    selectedCategoryId = getIntent().getStringExtra("SelectedCategoryId");
                    // The title is the category name taken straight from the intent, so no string
                    // resource is needed.
                    title = selectedCategory;
                } else if(dataType.contains("search")) {
                    searchString = getIntent().getStringExtra("stringSearch");
                    title = "शोध";
                } else if(dataType.contains("favorite")) {
                    title = getResources().getString(R.string.favorite_suvichar);
                }
            }
        } catch (Exception e) {
        }

        //Setup toolbar
        try {
            // Inflation and setContentView must come before the findViewById calls below, because
            // those ids live in this layout. A failure is recorded to Crashlytics and onCreate
            // carries on.
            binding = ToolbarLayoutBinding.inflateSuvicharView(getLayoutInflater());
            View view = binding.rootView;
            setContentView(view);
            setSupportActionBar(binding.toolbar);
            ActionBar actionbar = getSupportActionBar();
            if(actionbar != null) {
                //Setting Custom Toolbar
                @SuppressLint("InflateParams") View v= getLayoutInflater().inflate(R.layout.custom_action_bar, null);
                TextView actionBarTitle = v.findViewById(R.id.action_bar_title);
                actionBarTitle.setText(title);
                actionbar.setCustomView(v, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
                actionbar.setDisplayShowCustomEnabled(true);
                // The built-in title is hidden so only the custom title view shows. The up arrow
                // that is enabled next reaches onOptionsItemSelected as an item id that matches
                // neither share nor deleteAll.
                actionbar.setDisplayShowTitleEnabled(false);
                actionbar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        {
            View rootView = findViewById(R.id.MainLayout);
            // Window insets on the root layout are handed to a ContentCallbackHandler bound to
            // this activity.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new ContentCallbackHandler(0, this));
        }

        // Keeps a reference to this activity, used below as the Context for the animation, the
        // adapter, the menu helper and the dialogs.
        activity = SuvicharViewActivity.this;

        adViewContainer = findViewById(R.id.ad_view_container);

        //Ads
        adView = new AdView(this);
        // The AdView is built in code rather than from the layout. The global layout listener on
        // the container runs after each layout pass of that container.
        adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(12, this));
        recyclerView = findViewById(R.id.recyclerViewSuvichar);
        errorMessageView = findViewById(R.id.textViewErrorMessage);
        errorImageView = findViewById(R.id.imageViewErrorMessage);

        //Adding animation
        Animation animation;
        animation = AnimationUtils.loadAnimation(activity, R.anim.list_open_animation);
        // The list's open animation starts before the layout manager and adapter are attached, so
        // it plays as the content first appears.
        recyclerView.startAnimation(animation);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The three branches differ only in the boolean passed to QuoteAdapter, which is true only
        // for favourites. Favourites mode also sets its own empty-list message. If no branch
        // matches, suvicharAdapter stays null.
        if(dataType.contains("category")) {
            suvicharAdapter = new QuoteAdapter(activity, false, recyclerView, errorMessageView, errorImageView, adView);
        } else if(dataType.contains("search")) {
            suvicharAdapter = new QuoteAdapter(activity, false, recyclerView, errorMessageView, errorImageView, adView);
        } else if(dataType.contains("favorite")) {
            suvicharAdapter = new QuoteAdapter(activity, true, recyclerView, errorMessageView, errorImageView, adView);
            errorMessageView.setText(getResources().getString(R.string.error_message_favorite_branch1));
        }

        //Load Data
        Thread dataLoadThread = new Thread(new DispatchRunnable(7, this));
        // Loading runs off the main thread. The adapter and views are all created before start, so
        // the runnable can reach them through this activity.
        dataLoadThread.start();
        
        //back pressed
        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        BackPressedCallback bh = new BackPressedCallback(this, dispatcher, 7);
        // Registering with the activity as lifecycle owner removes the callback automatically when
        // the activity is destroyed.
        dispatcher.addCallback(this, bh);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu depends on the mode. Returning true makes the inflated menu visible.
        if(dataType.contains("favorite")) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_delete_all, menu);
        } else {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_share, menu);
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        // The ad is destroyed before super.onDestroy, and any exception is ignored so teardown
        // still completes.
        if(adView != null) {
            try {
                adView.destroy();
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        AppPromptHelper shareFunction = new AppPromptHelper(activity);

        if(id == R.id.main_share) {
            shareFunction.shareApp();
        } else if (id == R.id.deleteAll) {
            try {
                // A null items list throws here and is recorded to Crashlytics. An empty list
                // shows a toast saying no quotes have been added to favourites yet. Only a
                // non-empty list opens the confirm dialog.
                if(items.isEmpty()) {
                    Toast.makeText(activity, "आवडत्या सूचीमध्ये अद्याप कोणतेही सुविचार जोडलेले नाहीत", Toast.LENGTH_SHORT).show();
                } else {
                    showDeleteAllDialog();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }  else if(shareFunction.promptIfDueWithAd(adView)) {
            finish();
        }

        // super is called for every item, including those already handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Pausing and hiding each sit in their own try, so a failure in one does not skip the
        // other. Setting INVISIBLE is what onResume later checks before showing the ad again.
        if (adView != null) {
            try {
                adView.pause();
            } catch (Exception e) {
            }
            try {
                if (adView.getVisibility() == View.VISIBLE) {
                    adView.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Defaults to false. If the application context is not a MyApplication, the cast fails,
        // the exception is swallowed, and the ad resumes anyway.
        boolean isDialogShowing = false;

        try {
            isDialogShowing = ((MyApplication) activity.getApplicationContext()).isDialogShowing;
        } catch (Exception e) {
        }

        // While the app-wide flag says a dialog is showing, the ad stays hidden and paused.
        if (!isDialogShowing) {
            if (adView != null) {
                try {
                    // Only INVISIBLE is turned back to VISIBLE, so an ad set to GONE stays gone.
                    if (adView.getVisibility() == View.INVISIBLE) {
                        adView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
                try {
                    adView.resume();
                } catch (Exception e) {
                }
            }
        }
    }

    // Delete All
    public final void showDeleteAllDialog() {
        try {
            //AlertDialog
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);

            //Setting the title
            builder.setTitle("सर्व सुविचार काढून टाका");
            builder.setIcon(R.drawable.delete_sweep_48px);

            //Setting message
            builder.setMessage("तुम्हाला तुमच्या आवडत्या सुविचारांच्या सूची मधून सर्व सुविचार काढायचे आहेत का?");

            //Setting positive "Yes" button
            builder.setPositiveButton("होय", new BookmarkResetClickHandler(this, 0));

            //Setting negative "No" button
            builder.setNegativeButton("नाही", new NoOpClickHandler(1));

            //Allow the dialog to be cancelled
            builder.setCancelable(true);

            // "Yes" is handled by a BookmarkResetClickHandler bound to this activity, and "No" by
            // a NoOpClickHandler. Because the dialog is cancelable, back or an outside tap closes
            // it without either button. The show and dismiss listeners are attached after create
            // and before show.
            Dialog dialog = builder.create();

            //Button of Dialog
            dialog.setOnShowListener(new DialogShowListener(this, 3));

            //OnDismiss
            dialog.setOnDismissListener(new DialogDismissListener(4, this));

            //Show Dialog
            dialog.show();
        } catch (Exception e) {
            // Any failure while building or showing the dialog is recorded instead of crashing the
            // screen.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
