/*
 * Shows one suvichar, kodi or mhani on a swipe card, or a user-written message, chosen by the
 * dataType intent extra, with copy, share, bookmark and next buttons plus banner and interstitial
 * ads. onCreate reads the extras, sets the toolbar title, inflates the matching card layout into
 * frameLayoutRandom, loads the item synchronously through DatabaseHelper and fills the card, then
 * wires the buttons to listener objects that are handed this activity. The static helpers
 * copyToClipboard, toggleBookmark and startRandomLoad work on an activity passed in and read its
 * public fields, so they depend on onCreate having set dataType, the loaded item and the activity
 * field. Bookmark changes and random loads run RandomActivityTask on new threads, each with an
 * integer code, and the banner is paused, hidden, resumed and destroyed with the activity
 * lifecycle.
 */
package com.application.marathisuvicharanddinvishesh;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import insets.InsetsListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.database.DatabaseHelper;

import app.databinding.ToolbarLayoutBinding;

import app.dialogs.AppPromptHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.listeners.ActionClickListener;

import app.models.Kodi;
import app.models.Mhani;
import app.models.Suvichar;

import layout.AdLayoutListener;

import app.tasks.ConsentHelper;

import app.ui.AdLoadListener;
import app.ui.ActionButtonListener;
import app.ui.AnimationEndListener;
import app.ui.BackPressedCallback;
import app.ui.ButtonClickListener;
import app.ui.RandomActivityTask;

/**
 * Every field is public, and the static helpers take the activity as an argument rather than using
 * this.
 */
public class RandomActivity extends AppCompatActivity {

    public static final int DEFAULT_POS = 0;
    public final Object lock = new Object();
    public CardView swipeCard;
    public TextView swipeText;
    public FloatingActionButton likeButton;
    /**
     * A null value skips all item loading and card wiring in onCreate, and leaves copy and share
     * with nothing to send.
     */
    public String dataType;
    /**
     * Set from the selectedID extra only for the selected types, and passed as is to getSuvichar,
     * getKodi or getMhani.
     */
    public String selectedId;
    /**
     * Set from the message extra only for ownCreation; shown on the card and used unchanged by
     * copy and share.
     */
    public String ownMessage;
    // Data
    public Suvichar suvichar = null;
    /**
     * At most one of suvichar, kodi and mhani is filled in onCreate, matching dataType; all three
     * stay null for ownCreation or a missing dataType.
     */
    public Kodi kodi = null;
    public Mhani mhani = null;
    /**
     * Stays a single space when dataType is null or matches no branch, so the custom action bar
     * title shows blank.
     */
    public String title = " ";
    /**
     * Passed to each getRandom call in onCreate.
     */
    public String defaultId = "1";
    /**
     * Self reference assigned in onCreate; the static helpers reach resources and system services
     * through it, so they must not run before onCreate sets it.
     */
    public RandomActivity activity;
    public MyApplication application;
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * loadInterstitialAd sends no request while this holds an ad.
     */
    public InterstitialAd interstitialAd = null;
    public boolean isLoading = false;
    public final AtomicBoolean interstitialShown = new AtomicBoolean(false);
    /**
     * Set before the load request is sent and never cleared in this class, so a repeat call to
     * loadInterstitialAd is ignored unless other code clears it.
     */
    public boolean interstitialRequested = false;
    public boolean isBusy = false;
    public String pendingText = "";

    /**
     * Builds the same text shareContent sends, puts it on the clipboard as plain text, and shows a
     * toast worded for the item type. The type tests match those in onCreate, so each branch reads
     * the item field onCreate loaded. Any failure, such as a null item, is recorded to Crashlytics
     * instead of thrown.
     */
    public static void copyToClipboard(RandomActivity activity) {
        try {
            String fullText = null;
            if (activity.dataType != null) {
                if (activity.dataType.contains("suvichar") || activity.dataType.contains("todaySuvichar") || activity.dataType.contains("selectedSuvichar")) {
                    // Same categoryId cut-off as the card text: categoryId 12 copies only the
                    // description, categoryId 50 copies the description, " - " and the author.
                    String mainText = activity.suvichar.categoryId < 50
                            ? activity.suvichar.description
                            : activity.suvichar.description + " - " + activity.suvichar.author;

                    // Appends a blank line, then the share_branch1 string and the short app link,
                    // each on its own line.
                    fullText = mainText + "\n\n" +
                            activity.activity.getResources().getString(R.string.share_branch1) + "\n" +
                            activity.activity.getResources().getString(R.string.app_link_short);

                } else if (activity.dataType.contains("kodi") || activity.dataType.contains("todayKodi") || activity.dataType.contains("selectedKodi")) {
                    // A kodi copies only kodi.description, never kodi.answer.
                    fullText = activity.kodi.description + "\n\n" +
                            activity.activity.getResources().getString(R.string.share_branch3) + "\n" +
                            activity.activity.getResources().getString(R.string.app_link_short);

                } else if (activity.dataType.contains("mhani") || activity.dataType.contains("todayMhani") || activity.dataType.contains("selectedMhani")) {
                    fullText = activity.mhani.description + "\n\n" +
                            activity.activity.getResources().getString(R.string.share_branch4) + "\n" +
                            activity.activity.getResources().getString(R.string.app_link_short);

                } else if (activity.dataType.contains("ownCreation")) {
                    // A user message is copied alone, without the app link footer.
                    fullText = activity.ownMessage;
                }
            }

            // fullText stays null when dataType is null or matches no type, so nothing is copied
            // and no toast appears.
            if (fullText != null) {
                ClipboardManager clipboard = (ClipboardManager) activity.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", fullText);
                clipboard.setPrimaryClip(clip);

                // Repeats the type tests only to pick the toast wording; the clipboard has already
                // been written at this point.
                if (activity.dataType != null) {
                    if (activity.dataType.contains("suvichar") || activity.dataType.contains("todaySuvichar") || activity.dataType.contains("selectedSuvichar")) {
                        Toast.makeText(activity.activity, "सुविचार क्लिपबोर्डवर कॉपी केला", Toast.LENGTH_SHORT).show();
                    } else if (activity.dataType.contains("kodi") || activity.dataType.contains("todayKodi") || activity.dataType.contains("selectedKodi")) {
                        Toast.makeText(activity.activity, "कोडे क्लिपबोर्डवर कॉपी केले", Toast.LENGTH_SHORT).show();
                    } else if (activity.dataType.contains("mhani") || activity.dataType.contains("todayMhani") || activity.dataType.contains("selectedMhani")) {
                        Toast.makeText(activity.activity, "म्हण क्लिपबोर्डवर कॉपी केली", Toast.LENGTH_SHORT).show();
                    } else if (activity.dataType.contains("ownCreation")) {
                        Toast.makeText(activity.activity, "क्लिपबोर्डवर कॉपी केले", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Chooses a RandomActivityTask code from the item type and its current bookmark flag: 0, 2 or
     * 4 when the suvichar, kodi or mhani is not bookmarked, and 1, 3 or 5 when it is. The like
     * button is tinted pink or cleared on the calling thread before the task starts on a new
     * thread. ownCreation and unknown types do nothing.
     */
    public static void toggleBookmark(RandomActivity activity) {
        try {
            if (activity.dataType != null) {
                if (activity.dataType.contains("suvichar") || activity.dataType.contains("todaySuvichar") || activity.dataType.contains("selectedSuvichar")) {
                    // The tint changes at once from the flag read here; this method does not
                    // itself change the bookmark field.
                    if (activity.suvichar.bookmark == 0) {
                        activity.likeButton.setColorFilter(activity.activity.getColor(R.color.pink), PorterDuff.Mode.SRC_IN);
                        new Thread(new RandomActivityTask(activity, 0)).start();
                    } else {
                        Log.i("RandomActivity", "Bookmark delete");
                        activity.likeButton.clearColorFilter();
                        new Thread(new RandomActivityTask(activity, 1)).start();
                    }

                } else if (activity.dataType.contains("kodi") || activity.dataType.contains("todayKodi") || activity.dataType.contains("selectedKodi")) {
                    if (activity.kodi.bookmark == 0) {
                        activity.likeButton.setColorFilter(activity.activity.getColor(R.color.pink), PorterDuff.Mode.SRC_IN);
                        new Thread(new RandomActivityTask(activity, 2)).start();
                    } else {
                        Log.i("RandomActivity", "Bookmark delete");
                        activity.likeButton.clearColorFilter();
                        new Thread(new RandomActivityTask(activity, 3)).start();
                    }

                } else if (activity.dataType.contains("mhani") || activity.dataType.contains("todayMhani") || activity.dataType.contains("selectedMhani")) {
                    if (activity.mhani.bookmark == 0) {
                        activity.likeButton.setColorFilter(activity.activity.getColor(R.color.pink), PorterDuff.Mode.SRC_IN);
                        new Thread(new RandomActivityTask(activity, 4)).start();
                    } else {
                        Log.i("RandomActivity", "Bookmark delete");
                        activity.likeButton.clearColorFilter();
                        new Thread(new RandomActivityTask(activity, 5)).start();
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Runs RandomActivityTask with code 6 on a new thread; a failure to create or start it is
     * recorded, not thrown.
     */
    public static void startRandomLoad(RandomActivity activity) {
        try {
            new Thread(new RandomActivityTask(activity, 6)).start();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Runs two 500 ms effects together on the answer view: a property animator turns it from 0 to
     * 180 degrees around its Y axis while a view animation fades it from full to zero opacity.
     * setFillAfter keeps it faded once the fade ends. The end listener is attached to the fade
     * rather than the rotation, and receives the formatted answer text with code 0.
     */
    public static void animateAnswer(TextView uttar_textView, String formattedAnswer) {
        Animation fadeOut = new AlphaAnimation(1f, 0.0f);
        fadeOut.setDuration(500);
        fadeOut.setFillAfter(true);

        ObjectAnimator rotate = ObjectAnimator.ofPropertyValuesHolder(
                uttar_textView,
                PropertyValuesHolder.ofFloat("rotationY", 0, 180)
        );
        rotate.setDuration(500);
        rotate.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate.start();

        // AnimationSet(true) makes the set share its interpolator with the fade it holds.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(fadeOut);

        // The listener is set before startAnimation so the fade's end callback cannot be missed.
        fadeOut.setAnimationListener(new AnimationEndListener(uttar_textView, formattedAnswer, 0));
        uttar_textView.startAnimation(animationSet);
    }

    /**
     * Order matters: extras are read first because the title, card layout and item all depend on
     * dataType; setContentView must come before every findViewById; and the card views are looked
     * up only after a card layout has been added to frameLayoutRandom.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent
        try {
            // Extras are read inside a catch that discards errors, leaving dataType, selectedId or
            // ownMessage null and the title at its default.
            Intent intent = getIntent();
            dataType = intent.getStringExtra("dataType");
            if (dataType != null) {
                // Lowercase names are tested first; since contains is case-sensitive,
                // "todaySuvichar" does not contain "suvichar" because of its capital S, so it
                // falls through to its own branch.
                if (dataType.contains("suvichar")) title = getResources().getString(R.string.random_suvichar);
                else if (dataType.contains("kodi")) title = getResources().getString(R.string.random_kodi);
                else if (dataType.contains("mhani")) title = getResources().getString(R.string.random_mhani);
                else if (dataType.contains("todaySuvichar")) title = getResources().getString(R.string.card_title1);
                else if (dataType.contains("todayKodi")) title = getResources().getString(R.string.card_title3);
                else if (dataType.contains("todayMhani")) title = getResources().getString(R.string.card_title4);
                else if (dataType.contains("selectedSuvichar")) {
                    title = getResources().getString(R.string.branch_title1);
                    selectedId = getIntent().getStringExtra("selectedID");
                } else if (dataType.contains("selectedKodi")) {
                    title = getResources().getString(R.string.kode);
                    selectedId = getIntent().getStringExtra("selectedID");
                } else if (dataType.contains("selectedMhani")) {
                    title = getResources().getString(R.string.mhan);
                    selectedId = getIntent().getStringExtra("selectedID");
                } else if (dataType.contains("ownCreation")) {
                    title = getResources().getString(R.string.branch_title5);
                    ownMessage = getIntent().getStringExtra("message");
                }
                // Logs selectedId, which is null for every type except the selected ones.
                Log.d("RandomActivity", "this " + selectedId);
            }
        } catch (Exception ignored) {
        }

        // Toolbar
        try {
            // The toolbar from the inflated binding becomes the support action bar; a failure here
            // is recorded and onCreate continues.
            ToolbarLayoutBinding binding = ToolbarLayoutBinding.inflateRandom(getLayoutInflater());
            setContentView(binding.rootView);
            setSupportActionBar(binding.toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // Inflated with a null parent, so the MATCH_PARENT layout params are supplied when
                // setting the custom view.
                View customView = getLayoutInflater().inflate(R.layout.custom_action_bar, null);
                TextView titleTV = customView.findViewById(R.id.action_bar_title);
                titleTV.setText(title);
                actionBar.setCustomView(customView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
                actionBar.setDisplayShowCustomEnabled(true);
                // The built-in title is hidden so only the custom title view shows; the up arrow
                // enabled next sends its taps to the else branch of onOptionsItemSelected.
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Window insets handling for the main layout
        View mainView = findViewById(R.id.MainLayout);
        // Applies window insets to the main layout through InsetsListener.
        InsetsListener insetsHandler = new InsetsListener(27, this);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsHandler);

        //Ad
        activity = this;

        // adView is created here but not added in this method; AdLayoutListener watches the
        // container's global layout.
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);

        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(10, this));

        // Cast of the application context; onResume reads isDialogShowing from it.
        application = (MyApplication) activity.getApplicationContext();

        ConsentHelper consentHelper = ConsentHelper.getInstance(getApplicationContext());

        // The interstitial is requested only when the consent state allows ad requests.
        if (consentHelper.consentInformation.canRequestAds()) {
            loadInterstitialAd();
        }

        // Data
        FrameLayout frameLayout = findViewById(R.id.frameLayoutRandom);
        // Holds the ids of today's items under SuvicharID, kodiID and mhaniID.
        SharedPreferences sh = getSharedPreferences(getResources().getString(R.string.preference_name), MODE_PRIVATE);
        RelativeLayout layout = findViewById(R.id.relativeLayoutRandom);
        // The open animation starts on the layout before the card is added and filled.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.random_open_animation);
        layout.startAnimation(animation);

        DatabaseHelper databaseHelper;

        if (dataType != null) {
            // Suvichar
            if (dataType.contains("suvichar")) {
                // Each branch inflates its card layout into frameLayoutRandom without attaching,
                // adds it, then opens the database, reads one item and closes it again on the main
                // thread. Kodi types use swipecard_kodi; all others, including ownCreation, use
                // swipecard_suvichar_mhani.
                View view = LayoutInflater.from(activity).inflate(R.layout.swipecard_suvichar_mhani, frameLayout, false);
                frameLayout.addView(view);

                databaseHelper = new DatabaseHelper(activity);
                databaseHelper.ensureDatabaseOpen();
                suvichar = databaseHelper.getRandomSuvichar(defaultId);
                databaseHelper.close();

            } else if (dataType.contains("kodi")) {
                View view = LayoutInflater.from(activity).inflate(R.layout.swipecard_kodi, frameLayout, false);
                frameLayout.addView(view);

                databaseHelper = new DatabaseHelper(activity);
                databaseHelper.ensureDatabaseOpen();
                kodi = databaseHelper.getRandomKodi(defaultId);
                databaseHelper.close();

            } else if (dataType.contains("mhani")) {
                View view = LayoutInflater.from(activity).inflate(R.layout.swipecard_suvichar_mhani, frameLayout, false);
                frameLayout.addView(view);

                databaseHelper = new DatabaseHelper(activity);
                databaseHelper.ensureDatabaseOpen();
                mhani = databaseHelper.getRandomMhani(defaultId);
                databaseHelper.close();
            } else if (dataType.contains("todaySuvichar")) {
                View view = LayoutInflater.from(activity).inflate(R.layout.swipecard_suvichar_mhani, frameLayout, false);
                frameLayout.addView(view);

                databaseHelper = new DatabaseHelper(activity);
                databaseHelper.ensureDatabaseOpen();
                // A missing SuvicharID key falls back to 1: with nothing saved the call becomes
                // getSuvichar("1").
                suvichar = databaseHelper.getSuvichar(String.valueOf(sh.getInt("SuvicharID", 1)));
                databaseHelper.close();

            } else if (dataType.contains("todayKodi")) {
                View view = LayoutInflater.from(activity).inflate(R.layout.swipecard_kodi, frameLayout, false);
                frameLayout.addView(view);

                databaseHelper = new DatabaseHelper(activity);
                databaseHelper.ensureDatabaseOpen();
                kodi = databaseHelper.getKodi(String.valueOf(sh.getInt("kodiID", 1)));
                databaseHelper.close();

            } else if (dataType.contains("todayMhani")) {
                View view = LayoutInflater.from(activity).inflate(R.layout.swipecard_suvichar_mhani, frameLayout, false);
                frameLayout.addView(view);

                databaseHelper = new DatabaseHelper(activity);
                databaseHelper.ensureDatabaseOpen();
                mhani = databaseHelper.getMhani(String.valueOf(sh.getInt("mhaniID", 1)));
                databaseHelper.close();

            } else if (dataType.contains("selectedSuvichar")) {
                View view = LayoutInflater.from(activity).inflate(R.layout.swipecard_suvichar_mhani, frameLayout, false);
                frameLayout.addView(view);

                databaseHelper = new DatabaseHelper(activity);
                databaseHelper.ensureDatabaseOpen();
                // Loads the item whose id came in the selectedID extra.
                suvichar = databaseHelper.getSuvichar(selectedId);
                databaseHelper.close();

            } else if (dataType.contains("selectedKodi")) {
                View view = LayoutInflater.from(activity).inflate(R.layout.swipecard_kodi, frameLayout, false);
                frameLayout.addView(view);

                databaseHelper = new DatabaseHelper(activity);
                databaseHelper.ensureDatabaseOpen();
                kodi = databaseHelper.getKodi(selectedId);
                databaseHelper.close();

            } else if (dataType.contains("selectedMhani")) {
                View view = LayoutInflater.from(activity).inflate(R.layout.swipecard_suvichar_mhani, frameLayout, false);
                frameLayout.addView(view);

                databaseHelper = new DatabaseHelper(activity);
                databaseHelper.ensureDatabaseOpen();
                mhani = databaseHelper.getMhani(selectedId);
                databaseHelper.close();
            } else if (dataType.contains("ownCreation")) {
                View view = LayoutInflater.from(activity).inflate(R.layout.swipecard_suvichar_mhani, frameLayout, false);
                // ownCreation needs only the card layout; its text comes from ownMessage, not the
                // database.
                frameLayout.addView(view);
            }
        }

        // These ids live in the card layouts added above, so the lookups depend on one of those
        // branches having run.
        swipeCard = findViewById(R.id.cardViewSwipeCard);
        swipeText = findViewById(R.id.textViewSwipeCard);
        TextView uttar_textView;

        FloatingActionButton copy = findViewById(R.id.fabCopy);
        FloatingActionButton share = findViewById(R.id.fabShare);
        likeButton = findViewById(R.id.fabLike);
        FloatingActionButton refresh = findViewById(R.id.fabNext);

        // Scrolling
        swipeText.setMovementMethod(new ScrollingMovementMethod());

        if (dataType != null) {
            if (dataType.contains("suvichar") || dataType.contains("todaySuvichar") || dataType.contains("selectedSuvichar")) {
                // Items whose categoryId is under 50 show the text alone. At 50 or more the
                // author is appended after " - ". copyToClipboard, shareContent and the next-item
                // swap repeat this rule, so all four must change together.
                String text = suvichar.categoryId < 50 ? suvichar.description : (suvichar.description + " - " + suvichar.author);

                swipeText.setText(text);
                // A non-zero bookmark flag starts the like button pink, the same tint
                // toggleBookmark applies.
                if (suvichar.bookmark != 0) {
                    likeButton.setColorFilter(activity.getColor(R.color.pink), PorterDuff.Mode.SRC_IN);
                } else {
                    likeButton.clearColorFilter();
                }
            } else if (dataType.contains("kodi") || dataType.contains("todayKodi") || dataType.contains("selectedKodi")) {
                swipeText.setText(kodi.description);
                // The answer view exists only in swipecard_kodi.
                uttar_textView = findViewById(R.id.textViewUttar);

                if (kodi.bookmark != 0) {
                    likeButton.setColorFilter(activity.getColor(R.color.pink), PorterDuff.Mode.SRC_IN);
                } else {
                    likeButton.clearColorFilter();
                }

                // Tapping the answer view goes to ActionClickListener with code 4.
                uttar_textView.setOnClickListener(new ActionClickListener(this, 4, uttar_textView));

                // Today's kodi shows its answer at once: answer_placeholder is formatted with
                // kodi.answer and revealed through animateAnswer. Random and selected kodi do not
                // call animateAnswer here.
                if (dataType.contains("todayKodi")) {
                    String formattedAnswer = activity.getResources().getString(R.string.answer_placeholder, kodi.answer);
                    animateAnswer(uttar_textView, formattedAnswer);
                }
            } else if (dataType.contains("mhani") || dataType.contains("todayMhani") || dataType.contains("selectedMhani")) {
                // A mhani always shows its meaning on the card, on its own line after a blank
                // line. Copy and share send only mhani.description.
                String plainDescription = mhani.description + "\n\n" + "अर्थ: " + mhani.meaning;
                swipeText.setText(plainDescription);

                if (mhani.bookmark != 0) {
                    likeButton.setColorFilter(activity.getColor(R.color.pink), PorterDuff.Mode.SRC_IN);
                } else {
                    likeButton.clearColorFilter();
                }
            }
            // The next button is hidden here for today and selected items and below for
            // ownCreation, so only the three random types keep it.
            if (dataType.contains("todaySuvichar") || dataType.contains("todayKodi") || dataType.contains("todayMhani") ||
                    dataType.contains("selectedSuvichar") || dataType.contains("selectedKodi") || dataType.contains("selectedMhani")) {
                refresh.setVisibility(View.GONE);
            }
            if (dataType.contains("ownCreation")) {
                // A user message has no loaded item, so the like and next buttons are hidden.
                swipeText.setText(ownMessage);
                likeButton.setVisibility(View.GONE);
                refresh.setVisibility(View.GONE);
            }
        }

        // Copy, share and next each get their own ButtonClickListener, told apart by codes 0, 1
        // and 2; the like button uses ActionButtonListener with code 9.
        copy.setOnClickListener(new ButtonClickListener(this, copy, 0));
        share.setOnClickListener(new ButtonClickListener(this, share, 1));

        likeButton.setOnClickListener(new ActionButtonListener(9, this));

        try {
            refresh.setOnClickListener(new ButtonClickListener(this, refresh, 2));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, new BackPressedCallback(this, onBackPressedDispatcher, 5));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Adds the share item whose id onOptionsItemSelected checks.
        menuInflater.inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Share goes to shareContent; every other item, including the up arrow, asks
        // AppPromptHelper and finishes the activity only if promptIfDueWithAd returns true. super
        // is called in both cases and its result returned.
        if (item.getItemId() == R.id.main_share) {
            shareContent();
        } else if (new AppPromptHelper(activity).promptIfDueWithAd(adView)) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the same text copyToClipboard builds through an ACTION_SEND chooser, with the app name
     * as subject. When dataType is null or matches no type, no chooser opens; errors such as a
     * null item go to Crashlytics.
     */
    public final void shareContent() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            String contentToShare = null;
            if (dataType != null) {
                if (dataType.contains("suvichar") || dataType.contains("todaySuvichar") || dataType.contains("selectedSuvichar")) {
                    String mainText = suvichar.categoryId < 50
                            ? suvichar.description
                            : suvichar.description + " - " + suvichar.author;

                    contentToShare = mainText + "\n\n" +
                            activity.getResources().getString(R.string.share_branch1) + "\n" +
                            activity.getResources().getString(R.string.app_link_short);

                } else if (dataType.contains("kodi") || dataType.contains("todayKodi") || dataType.contains("selectedKodi")) {
                    contentToShare = kodi.description + "\n\n" +
                            activity.getResources().getString(R.string.share_branch3) + "\n" +
                            activity.getResources().getString(R.string.app_link_short);

                } else if (dataType.contains("mhani") || dataType.contains("todayMhani") || dataType.contains("selectedMhani")) {
                    contentToShare = mhani.description + "\n\n" +
                            activity.getResources().getString(R.string.share_branch4) + "\n" +
                            activity.getResources().getString(R.string.app_link_short);

                } else if (dataType.contains("ownCreation")) {
                    contentToShare = ownMessage;
                }
            }

            if (contentToShare != null) {
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                        activity.getResources().getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, contentToShare);

                activity.startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        boolean adDisabled;
        try {
            adDisabled = application.isDialogShowing;
        } catch (Exception e) {
            adDisabled = false;
        }

        if (!adDisabled && adView != null) {
            try {
                // Only an INVISIBLE banner is shown again; a GONE one is left as is.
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

    @Override
    public final void onPause() {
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

    @Override
    public final void onDestroy() {
        if (adView != null) {
            try {
                // The banner is destroyed before super.onDestroy, and errors are ignored so they
                // cannot stop super.onDestroy from running.
                adView.destroy();
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }

    public final void loadInterstitialAd() {
        // Returns early if a request was already sent or an ad is held; the flag is set before the
        // load starts, so a second call while loading is ignored.
        if (interstitialRequested || interstitialAd != null) return;
        interstitialRequested = true;

        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = getResources().getString(R.string.interstitial_ad_unit_id);

        // The result arrives in AdLoadListener, constructed with this activity and code 3.
        InterstitialAd.load(this, adUnitId, adRequest, new AdLoadListener(this, 3));
    }

}
