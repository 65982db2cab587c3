/*
 * Sets up the home screen: a custom action-bar title, five cards, an exit panel, a navigation
 * drawer, a back-press callback and a background thread running a DispatchRunnable. Two ad views
 * are destroyed, paused and hidden, or shown and resumed along with the lifecycle. onResume reads
 * requestingNotificationPermission, so ads stay hidden while the notification prompt is pending.
 * requestNotificationPermission sets that flag, a grant in onRequestPermissionsResult clears it,
 * and the saved-state bundle carries it across recreation under
 * "wasRequestingNotificationPermission". The handler, autoScrollTask, isAutoScrolling and dots
 * fields are public and shared with helper classes that receive this activity.
 */
package com.application.marathisuvicharanddinvishesh;

import insets.InsetsListener;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import layout.AdLayoutListener;

import app.ui.CardMenuClickListener;
import app.ui.DialogDismissListener;
import app.ui.MenuResetClickListener;
import app.ui.PrefsResetClickListener;
import app.ui.NoOpClickListener;
import app.ui.DispatchRunnable;
import app.ui.DrawerToggleHelper;
import app.ui.HomeBackCallback;

import card.CardCallback;

import app.dialogs.AppPromptHelper;

import tasks.AutoScrollTask;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, CardCallback {
    /**
     * Passed with this activity to the DispatchRunnable started in onCreate.
     */
    public static final int initialValue = 0;
    public final String tag = "MainActivity";
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public DrawerToggleHelper drawerToggle;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Bound to the main looper, so anything posted through it, such as autoScrollTask, runs on the
     * UI thread; stopAutoScroll removes pending posts from this same handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RecyclerView recyclerView;
    public LinearLayout linearLayout;
    public RelativeLayout relativeLayout;
    /**
     * updateDots reads indices 0 through 3 and the given position, so once set the array needs at
     * least four entries.
     */
    public ImageView[] dots;
    /**
     * Starts true; stopAutoScroll turns it false once, and later calls then skip removing
     * callbacks.
     */
    public boolean isAutoScrolling = true;
    public AutoScrollTask autoScrollTask;
    /**
     * Self-reference assigned in onCreate and used to build AppPromptHelper and the permission
     * dialogs, so it is null until onCreate has run.
     */
    public MainActivity activity;
    /**
     * True from the moment a permission request is made until a grant is seen in
     * onRequestPermissionsResult; while it is true, onResume leaves both ad views hidden.
     */
    public boolean requestingNotificationPermission = false;
    public MyApplication app;
    public FrameLayout adViewContainer;
    /**
     * Created in code in onCreate rather than found in the layout, unlike rectangleAdView, which
     * comes from the layout.
     */
    public AdView adView;
    public AdView rectangleAdView;
    public final AtomicBoolean isReady = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View rootView = findViewById(R.id.MainLayout);
        InsetsListener listener = new InsetsListener(25, this);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, listener);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A failure while inflating or configuring the custom title view is reported to
        // Crashlytics and does not stop the rest of onCreate.
        try {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                LayoutInflater inflater = getLayoutInflater();
                View customView = inflater.inflate(R.layout.custom_action_bar, null);
                TextView titleTextView = customView.findViewById(R.id.action_bar_title);
                titleTextView.setText(getResources().getString(R.string.app_name_short));
                // MATCH_PARENT in both directions lets the custom view fill the whole action bar
                // area.
                supportActionBar.setCustomView(customView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
                supportActionBar.setDisplayShowCustomEnabled(true);
                // Turning off the default title leaves the custom TextView as the only visible
                // title.
                supportActionBar.setDisplayShowTitleEnabled(false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Restores the flag after recreation, for example a rotation while the system permission
        // dialog is up, so onResume keeps ads hidden until the result arrives.
        if (savedInstanceState != null) {
            requestingNotificationPermission = savedInstanceState.getBoolean("wasRequestingNotificationPermission", false);
        }
        // If linkp contains "y", an ACTION_VIEW intent opens link. A plain launch has no extras,
        // so getExtras, getString or requireNonNull throws, and the exception is swallowed.
        // Example: linkp "yes" opens link, and linkp "no" does nothing.
        try {
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            String linkp = extras.getString("linkp");
            String link = extras.getString("link");
            Objects.requireNonNull(linkp);
            if (linkp.contains("y")) {
                Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
                playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                playStoreIntent.setData(Uri.parse(link));
                startActivity(playStoreIntent);
            }
        } catch (Exception ignored) {
        }
        activity = this;
        // The cast only succeeds when the application object is a MyApplication; otherwise a
        // ClassCastException aborts onCreate.
        app = (MyApplication) getApplicationContext();
        rectangleAdView = findViewById(R.id.banner_ad_view_rectangle);
        adViewContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        // The listener gets this activity; adViewContainer is non-null here because findViewById
        // ran just above.
        adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new AdLayoutListener(8, this)
        );
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(
                getResources().getString(R.string.preference_name), Context.MODE_PRIVATE
        );
        // Ask for the notification permission only on the first launch
        boolean isFirstTimeOpening = sharedPreferences.getBoolean("NotificationPermissionFirstTime", false);
        // The key defaults to false, so this branch runs only until the flag is stored. commit
        // writes it synchronously, so a crash during the request does not repeat the prompt on the
        // next launch.
        if (!isFirstTimeOpening) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("NotificationPermissionFirstTime", true);
            editor.commit();
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older
            // devices, or if it is already granted, no request is made, yet the flag above is
            // still stored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestNotificationPermission();
            }
        }
        CardView cardViewBranch1 = findViewById(R.id.cardViewBranch1);
        CardView cardViewBranch2 = findViewById(R.id.cardViewBranch2);
        CardView cardViewBranch3 = findViewById(R.id.cardViewBranch3);
        CardView cardViewBranch4 = findViewById(R.id.cardViewBranch4);
        CardView cardViewBranch5 = findViewById(R.id.cardViewBranch5);
        // Each card gets its own view and an integer; cards 1 to 5 pass 3, 4, 0, 1 and 2, so the
        // integer does not follow on-screen card order.
        cardViewBranch1.setOnClickListener(new CardMenuClickListener(this, cardViewBranch1, 3));
        cardViewBranch2.setOnClickListener(new CardMenuClickListener(this, cardViewBranch2, 4));
        cardViewBranch3.setOnClickListener(new CardMenuClickListener(this, cardViewBranch3, 0));
        cardViewBranch4.setOnClickListener(new CardMenuClickListener(this, cardViewBranch4, 1));
        cardViewBranch5.setOnClickListener(new CardMenuClickListener(this, cardViewBranch5, 2));
        // The exit panel's Yes and No buttons share MenuResetClickListener and are told apart by 0
        // and 1.
        relativeLayout = findViewById(R.id.relativeLayoutExit);
        findViewById(R.id.buttonExitYes).setOnClickListener(new MenuResetClickListener(this, 0));
        findViewById(R.id.buttonExitNo).setOnClickListener(new MenuResetClickListener(this, 1));
        TextView branch1Description = findViewById(R.id.textViewBranch1Description);
        TextView branch2Description = findViewById(R.id.textViewBranch2Description);
        TextView branch3Description = findViewById(R.id.textViewBranch3Description);
        TextView branch4Description = findViewById(R.id.textViewBranch4Description);
        TextView branch5Description = findViewById(R.id.textViewBranch5Description);
        // A TextView scrolls a marquee only while selected, so each description is selected up
        // front.
        branch1Description.setSelected(true);
        branch2Description.setSelected(true);
        branch3Description.setSelected(true);
        branch4Description.setSelected(true);
        branch5Description.setSelected(true);
        // A plain new thread runs DispatchRunnable, not the main-looper handler.
        Thread thread = new Thread(new DispatchRunnable(initialValue, this));
        thread.start();
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new DrawerToggleHelper(this, this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState matches the toggle icon to the drawer's current open or closed state; it is
        // called again once the navigation listener is attached.
        drawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        drawerToggle.syncState();
        // Passing this activity as the lifecycle owner ties HomeBackCallback to this activity's
        // lifecycle, so it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new HomeBackCallback(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public final void onDestroy() {
        // Each ad view is destroyed in its own try, so a failure on the banner does not skip the
        // rectangle; the superclass runs only after both.
        if (adView != null) {
            try {
                adView.destroy();
            } catch (Exception ignored) {
            }
        }
        if (rectangleAdView != null) {
            try {
                rectangleAdView.destroy();
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Returns true for any id, matched or not.
        int id = item.getItemId();
        // Looks the drawer up again as a local that shadows the field of the same name.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // Built on every call, including for items that never use it.
        AppPromptHelper promptHelper = new AppPromptHelper(activity);

        if (id == R.id.nav_suvichar) {
            startActivity(new Intent(this, SuvicharActivity.class));
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_dinvishesh) {
            startActivity(new Intent(this, DinvisheshActivity.class));
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_kodi) {
            startActivity(new Intent(this, KodiActivity.class));
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_mhani) {
            startActivity(new Intent(this, MhaniActivity.class));
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_svanirmiti) {
            startActivity(new Intent(this, SvanirmitiActivity.class));
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_share) {
            // Share is the only matched branch that leaves the drawer open.
            promptHelper.shareApp();
        } else if (id == R.id.nav_rate_us) {
            promptHelper.openPlayStore();
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_our_more) {
            try {
                // The link comes from a string resource. A parse failure or a missing handler
                // activity is reported to Crashlytics, and the drawer closes either way.
                Uri uri = Uri.parse(activity.getResources().getString(R.string.onyx_page_link));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (id == R.id.nav_app_info) {
            startActivity(new Intent(this, AppInfoActivity.class));
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        AppPromptHelper appPromptHelper = new AppPromptHelper(activity);
        if (itemId == R.id.main_share) {
            appPromptHelper.shareApp();
        }
        // Returns true for every item, so an id other than main_share is still marked as handled.
        return true;
    }

    @Override
    public final void onPause() {
        // Pausing and hiding are in separate try blocks, so a failed pause still hides the banner.
        // Only VISIBLE changes to INVISIBLE, so a GONE view stays GONE.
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
        // The rectangle ad follows the same pause-then-hide steps as the banner; the superclass
        // onPause runs after both.
        if (rectangleAdView != null) {
            try {
                rectangleAdView.pause();
            } catch (Exception ignored) {
            }
            try {
                if (rectangleAdView.getVisibility() == View.VISIBLE) {
                    rectangleAdView.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ignored) {
            }
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 102 is handled, the code requestNotificationPermission sends; other
        // codes just reach the superclass.
        switch (requestCode) {
            // Notification permission request
            case 102:
                // Checks the permission state directly instead of reading grantResults. Example:
                // the user taps Allow, the check returns PERMISSION_GRANTED, and control goes to
                // the else branch with the toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    boolean showRationale;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // True when the user has denied once but can still be asked. False after a
                        // permanent denial, which leads to the second dialog pointing to the app
                        // settings.
                        showRationale = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
                    } else {
                        showRationale = true;
                    }
                    // Rationale dialog: both buttons use PrefsResetClickListener, 1 for the
                    // positive button and 0 for the negative one.
                    if (showRationale) {
                        try {
                            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                            alertBuilder.setTitle("परवानगी आवश्यक आहे");
                            alertBuilder.setIcon(R.drawable.info_48px);
                            alertBuilder.setMessage("\u0926\u0930\u0930\u094b\u091c \u0935\u093f\u0936\u0947\u0937 \u0938\u0941\u0935\u093f\u091a\u093e\u0930, \u0926\u093f\u0928\u0935\u093f\u0937\u0947\u0936, \u0915\u094b\u0921\u0940 \u0906\u0923\u093f \u092e\u094d\u0939\u0923\u0940 \u092e\u093f\u0933\u0935\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0928\u094b\u091f\u093f\u092b\u093f\u0915\u0947\u0936\u0928 \u092a\u0930\u0935\u093e\u0928\u0917\u0940 \u0926\u094d\u092f\u093e.\n\n\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0938\u0942\u091a\u093f\u0924 \u0915\u0947\u0932\u094d\u092f\u093e\u0935\u0930 \u092b\u0915\u094d\u0924 \"Allow\" \u0935\u0930 \u091f\u0945\u092a \u0915\u0930\u093e \u0906\u0923\u093f \u0926\u0930\u0930\u094b\u091c \u0928\u0935\u0940\u0928 \u092e\u093e\u0939\u093f\u0924\u0940 \u092e\u093f\u0933\u0935\u093e!");
                            // Not cancelable, so only a button can close the dialog, and back or
                            // an outside tap cannot.
                            alertBuilder.setCancelable(false);
                            alertBuilder.setPositiveButton("परवानगी द्या", new PrefsResetClickListener(this, 1));
                            alertBuilder.setNegativeButton("रद्द", new PrefsResetClickListener(this, 0));
                            Dialog dialog = alertBuilder.create();
                            // The banner is paused and hidden before the dialog shows. In this
                            // branch the flag stays true, so onResume will not show the banner
                            // again.
                            if (adView != null) {
                                try {
                                    if (adView.getVisibility() == View.VISIBLE) {
                                        adView.pause();
                                        adView.setVisibility(View.INVISIBLE);
                                    }
                                } catch (Exception ignored) {

                                }
                            }
                            dialog.show();
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else {
                        // Settings dialog: the buttons use NoOpClickListener, and the follow-up
                        // action is left to DialogDismissListener with 2, which runs whenever the
                        // dialog closes.
                        try {
                            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                            alertBuilder.setTitle("परवानगी आवश्यक आहे");
                            alertBuilder.setIcon(R.drawable.info_48px);
                            alertBuilder.setMessage("\u0926\u0930\u0930\u094b\u091c \u0935\u093f\u0936\u0947\u0937 \u0938\u0941\u0935\u093f\u091a\u093e\u0930, \u0926\u093f\u0928\u0935\u093f\u0937\u0947\u0936, \u0915\u094b\u0921\u0940 \u0906\u0923\u093f \u092e\u094d\u0939\u0923\u0940 \u092e\u093f\u0933\u0935\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0938\u0947\u091f\u093f\u0902\u0917\u094d\u091c\u092e\u0927\u094d\u092f\u0947 \u0928\u094b\u091f\u093f\u092b\u093f\u0915\u0947\u0936\u0928 \u092a\u0930\u0935\u093e\u0928\u0917\u0940 \u0926\u094d\u092f\u093e.\n\n\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0928\u094b\u091f\u0940\u092b\u093f\u0915\u0947\u0936\u0928 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0938\u0942\u091a\u093f\u0924 \u0915\u0947\u0932\u094d\u092f\u093e\u0935\u0930 \u092b\u0915\u094d\u0924 \"Allow\" \u0935\u0930 \u091f\u0945\u092a \u0915\u0930\u093e \u0906\u0923\u093f \u0926\u0930\u0930\u094b\u091c \u0928\u0935\u0940\u0928 \u092e\u093e\u0939\u093f\u0924\u0940 \u092e\u093f\u0933\u0935\u093e!\n\n\u0915\u0943\u092a\u092f\u093e \u0972\u092a \u092a\u0930\u0935\u093e\u0928\u0917\u094d\u092f\u093e \u092e\u094b\u0921\u0940\u092b\u093e\u092f \u0915\u0930\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0972\u092a \u0938\u0947\u091f\u093f\u0902\u0917\u094d\u091c \u0938\u094d\u0915\u094d\u0930\u0940\u0928 \u0909\u0918\u0921\u093e.");
                            alertBuilder.setCancelable(false);
                            alertBuilder.setPositiveButton("ठीक आहे", new NoOpClickListener(1));
                            alertBuilder.setNegativeButton("रद्द", new NoOpClickListener(0));
                            Dialog settingsDialog = alertBuilder.create();
                            settingsDialog.setOnDismissListener(new DialogDismissListener(2, this));
                            if (adView != null) {
                                try {
                                    if (adView.getVisibility() == View.VISIBLE) {
                                        adView.pause();
                                        adView.setVisibility(View.INVISIBLE);
                                    }
                                } catch (Exception ignored) {

                                }
                            }
                            // Shown only after the banner is hidden; any failure in building or
                            // showing it is reported to Crashlytics.
                            settingsDialog.show();
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                } else {
                    // Grant branch: a toast is shown, the banner is made visible and resumed, and
                    // the flag is cleared. The rectangle ad is not touched here; onResume restores
                    // it.
                    Toast.makeText(getBaseContext(), "धन्यवाद, परवानगी मिळाली!", Toast.LENGTH_LONG).show();
                    if (adView != null) {
                        try {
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
                    // Clearing the flag lets later onResume calls restore both ad views.
                    requestingNotificationPermission = false;
                }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With no drawer layout, nothing happens. With the drawer open, it is only closed and
        // neither ad is resumed during this call.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
            boolean drawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
            if (!drawerOpen) {
                // Ads stay hidden while the notification permission is being requested
                if (!requestingNotificationPermission) {
                    if (adView != null) {
                        try {
                            // Only INVISIBLE changes back to VISIBLE, so a view that is GONE stays
                            // hidden; resume runs in its own try either way.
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
                    // Same show-then-resume steps as the banner, each in its own try so one
                    // failure does not block the other.
                    if (rectangleAdView != null) {
                        try {
                            if (rectangleAdView.getVisibility() == View.INVISIBLE) {
                                rectangleAdView.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ignored) {

                        }
                        try {
                            rectangleAdView.resume();
                        } catch (Exception ignored) {

                        }
                    }
                }
            } else {
                try {
                    // Closing the drawer here means ads stay paused until a later onResume finds
                    // it shut.
                    drawerLayout.closeDrawer(GravityCompat.START);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under the same key; the default there is false.
        outState.putBoolean("wasRequestingNotificationPermission", requestingNotificationPermission);
    }

    public final void requestNotificationPermission() {
        // Set before the version check and before the request, so a lifecycle pass caused by the
        // system dialog already sees it as true.
        requestingNotificationPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only the banner is hidden before the system dialog; the rectangle ad view is left as
            // it is.
            if (adView != null) {
                try {
                    if (adView.getVisibility() == View.VISIBLE) {
                        adView.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception ignored) {

                }
            }
            // Request code 102 sends the result to the matching case in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 102);
        }
    }

    public final void stopAutoScroll() {
        Log.i(tag, "stopAutoScroll");
        // The guard makes repeated calls harmless. removeCallbacks drops only pending posts of
        // autoScrollTask on the main handler and does not interrupt a run already in progress.
        if (isAutoScrolling) {
            Log.i(tag, "stopped");
            isAutoScrolling = false;
            handler.removeCallbacks(autoScrollTask);
        }
    }

    public final void updateDots(int position) {
        // Resets indices 0 through 3 to the unselected drawable, then marks position. Example:
        // position 2 leaves dots 0, 1 and 3 unselected and dot 2 selected. A position outside the
        // array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.unselected_dot));
        }
        // Set after the loop, so the selected drawable on position is never overwritten by the
        // reset.
        dots[position].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selected_dot));
    }
}
