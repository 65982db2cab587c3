/*
 * Routes clicks from many screens through one View.OnClickListener, where the integer actionId
 * picks the switch branch and target and payload are cast to the types that branch expects. The
 * branches dismiss an in-app message, animate the tapped view and then open a date picker, a
 * search, an answer, an input dialog or another activity, or hand work to an adapter's executor.
 * The date and search branches share one ad pattern. When ads should show and an interstitial is
 * loaded, a marker string is stored and the ad is shown instead of acting. Otherwise a new ad load
 * may start and the action runs at once. The three adapter branches share QuoteAdapter.lastUpdate
 * as a 300 ms click throttle.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.card.CardAdapter;
import card.CardCallback;
import app.card.CardViewHolder;
import app.card.ItemViewHolder;
import app.card.MhaniViewHolder;
import app.card.QuoteAdapter;
import app.card.SvanirmitiViewHolder;

import com.application.marathisuvicharanddinvishesh.DinvisheshActivity;
import com.application.marathisuvicharanddinvishesh.KodiActivity;
import com.application.marathisuvicharanddinvishesh.MainActivity;
import com.application.marathisuvicharanddinvishesh.MhaniActivity;
import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.RandomActivity;
import com.application.marathisuvicharanddinvishesh.SuvicharActivity;
import com.application.marathisuvicharanddinvishesh.SvanirmitiActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;

import app.tasks.ConsentHelper;

import display.DisplayLog;

import fiam.DisplayCallbacksImpl;

import app.ui.DialogClickHandler;
import app.ui.DispatchRunnable;
import app.ui.NoOpClickHandler;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 9 have their own cases, and every other
     * value, negative ones included, falls to the default branch, which expects a QuoteAdapter
     * target.
     */
    public final int actionId;
    /**
     * Cast to a different type in each branch (display, activity or adapter); if it does not match
     * the branch chosen by actionId, onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Per branch: the Activity for 0, the tapped view for 1 to 6, and a view holder for 7 onward;
     * the same cast rule applies as for target.
     */
    public final Object payload;

    public ActionClickListener(Object target, int actionId, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                FirebaseInAppMessagingDisplay display = (FirebaseInAppMessagingDisplay) target;
                // The callback hears CLICK before the display is dismissed. inAppMessage and
                // callbacks are then cleared, so a later click finds callbacks null and skips the
                // callback.
                FirebaseInAppMessagingDisplayCallbacks callback = display.callbacks;
                if (callback != null) {
                    InAppMessagingDismissType reason = InAppMessagingDismissType.CLICK;
                    ((DisplayCallbacksImpl) callback).messageDismissed(reason);
                }
                Activity activity = (Activity) payload;
                DisplayLog.logd("Dismissing fiam");
                display.removeDisplayedFiam(activity);
                display.inAppMessage = null;
                display.callbacks = null;
                break;
            }
            case 1: {
                DinvisheshActivity dinvisheshActivity = (DinvisheshActivity) target;
                // The press animation starts on the tapped card before any branching, so it plays
                // whether the picker or the ad appears.
                Animation animation = AnimationUtils.loadAnimation(dinvisheshActivity.self, R.anim.button_click_animation);
                ((CardView) payload).startAnimation(animation);
                // If shouldShowAds() is true and interstitialAd is set, the code stores
                // "changeDate" in pendingAction and does not open the picker here. In every other
                // path the picker opens at once. loadInterstitialAd runs first only when
                // ConsentHelper's canRequestAds() check passes.
                if (dinvisheshActivity.app.shouldShowAds()) {
                    InterstitialAd interstitialAd = dinvisheshActivity.interstitialAd;
                    if (interstitialAd != null) {
                        dinvisheshActivity.pendingAction = "changeDate";
                        interstitialAd.show(dinvisheshActivity);
                    } else {
                        if (ConsentHelper.getInstance(dinvisheshActivity.getApplicationContext()).consentInformation.canRequestAds()) {
                            dinvisheshActivity.loadInterstitialAd();
                        }
                        DinvisheshActivity.showDatePicker(dinvisheshActivity);
                    }

                } else {
                    DinvisheshActivity.showDatePicker(dinvisheshActivity);
                }
                break;
            }
            case 2: {
                KodiActivity kodiActivity = (KodiActivity) target;
                Log.i(kodiActivity.TAG, "imageViewSearchButton");
                Animation animation = AnimationUtils.loadAnimation(kodiActivity.activity, R.anim.button_click_animation);
                ((ImageView) payload).startAnimation(animation);

                EditText editTextInput = kodiActivity.findViewById(R.id.editTextInput);
                // The query is copied before setText("") below clears the field; reversing the
                // order would always leave searchQuery empty.
                kodiActivity.searchQuery = editTextInput.getText().toString();

                // Keyboard hiding is wrapped so that a failure there is only recorded and the
                // search still goes on; it hides only when the input method reports it is
                // accepting text.
                try {
                    InputMethodManager imm = (InputMethodManager) kodiActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isAcceptingText()) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    // Log exceptions to Crashlytics
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                editTextInput.clearFocus();
                editTextInput.setText("");


                // compareTo returns 0 only for an equal string, so this is a non-empty test: ""
                // shows the Toast, while a single space counts as a query and goes on to the ad
                // check.
                if (kodiActivity.searchQuery.compareTo("") != 0) {
                    if (kodiActivity.appInstance.shouldShowAds()) {
                        InterstitialAd interstitialAd = kodiActivity.interstitialAd;
                        if (interstitialAd != null) {
                            // With a loaded ad, "search" is stored in pendingMessage and the ad is
                            // shown; this listener does not open results in that path.
                            kodiActivity.pendingMessage = "search";
                            interstitialAd.show(kodiActivity);
                        } else {
                            // Without a loaded ad, a new load starts only if consent allows
                            // requesting ads, and results open at once either way, so the user
                            // never waits for the load.
                            if (ConsentHelper.getInstance(kodiActivity.getApplicationContext()).consentInformation.canRequestAds()) {
                                kodiActivity.loadInterstitialAd();
                            }
                            kodiActivity.openSearchResults();
                        }
                    } else {
                        kodiActivity.openSearchResults();
                    }
                } else {
                    // An empty query leads only to this Toast; no ad is shown or loaded.
                    Toast.makeText(kodiActivity.activity, "कृपया शोध क्षेत्रात शब्द प्रविष्ट करा", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                // Same flow as the KodiActivity branch, with pendingText as the marker field and
                // hostActivity as the context for the animation and the Toast.
                MhaniActivity mhaniActivity = (MhaniActivity) target;
                Log.i(mhaniActivity.logTag, "imageViewSearchButton");
                Animation animation = AnimationUtils.loadAnimation(mhaniActivity.hostActivity, R.anim.button_click_animation);
                ((ImageView) payload).startAnimation(animation);

                EditText editTextInput = mhaniActivity.findViewById(R.id.editTextInput);
                mhaniActivity.searchQuery = editTextInput.getText().toString();

                try {
                    InputMethodManager imm = (InputMethodManager) mhaniActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isAcceptingText()) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    // Log exceptions to Crashlytics
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                editTextInput.clearFocus();
                editTextInput.setText("");


                if (mhaniActivity.searchQuery.compareTo("") != 0) {
                    if (mhaniActivity.myApplication.shouldShowAds()) {
                        InterstitialAd interstitialAd = mhaniActivity.interstitialAd;
                        if (interstitialAd != null) {
                            mhaniActivity.pendingText = "search";
                            interstitialAd.show(mhaniActivity);
                        } else {
                            if (ConsentHelper.getInstance(mhaniActivity.getApplicationContext()).consentInformation.canRequestAds()) {
                                mhaniActivity.loadInterstitialAd();
                            }
                            mhaniActivity.openSearchResults();
                        }
                    } else {
                        mhaniActivity.openSearchResults();
                    }

                } else {
                    Toast.makeText(mhaniActivity.hostActivity, "कृपया शोध क्षेत्रात शब्द प्रविष्ट करा", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                RandomActivity randomActivity = (RandomActivity) target;
                TextView textViewAnswerLabel = (TextView) payload;
                // The label is replaced only when its text equals this exact string; with any
                // other text the click does nothing.
                if (textViewAnswerLabel.getText().toString().equals("उत्तर पहा")) {
                    // The answer is put into the answer_placeholder format string through
                    // getString's format arguments.
                    String answerText = randomActivity.activity.getResources().getString(R.string.answer_placeholder, randomActivity.kodi.answer);
                    RandomActivity.animateAnswer(textViewAnswerLabel, answerText);
                }
                break;
            }
            case 5: {
                // Same search flow again, storing the marker in selectedLabel and calling
                // openSearch rather than openSearchResults.
                SuvicharActivity suvicharActivity = (SuvicharActivity) target;
                Log.i(suvicharActivity.logTag, "imageViewSearchButton");
                Animation animation = AnimationUtils.loadAnimation(suvicharActivity.activityContext, R.anim.button_click_animation);
                ((ImageView) payload).startAnimation(animation);

                EditText editTextInput = suvicharActivity.findViewById(R.id.editTextInput);
                suvicharActivity.searchQuery = editTextInput.getText().toString();

                try {
                    InputMethodManager imm = (InputMethodManager) suvicharActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isAcceptingText()) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    // Log exceptions to Crashlytics
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                editTextInput.clearFocus();
                editTextInput.setText("");


                if (suvicharActivity.searchQuery.compareTo("") != 0) {
                    if (suvicharActivity.myApplication.shouldShowAds()) {
                        InterstitialAd interstitialAd = suvicharActivity.interstitialAd;
                        if (interstitialAd != null) {
                            suvicharActivity.selectedLabel = "search";
                            interstitialAd.show(suvicharActivity);
                        } else {
                            if (ConsentHelper.getInstance(suvicharActivity.getApplicationContext()).consentInformation.canRequestAds()) {
                                suvicharActivity.loadInterstitialAd();
                            }
                            suvicharActivity.openSearch();
                        }
                    } else {
                        suvicharActivity.openSearch();
                    }

                } else {
                    Toast.makeText(suvicharActivity.activityContext, "कृपया शोध क्षेत्रात शब्द प्रविष्ट करा", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 6: {
                SvanirmitiActivity svanirmitiActivity = (SvanirmitiActivity) target;
                // Everything from the animation to showing the dialog is in one try, so any
                // failure is recorded and no dialog appears.
                try {
                    Animation animation = AnimationUtils.loadAnimation(svanirmitiActivity.activity, R.anim.button_click_animation);
                    ((FloatingActionButton) payload).startAnimation(animation);
                    // A new EditText is built on each click and becomes the dialog's only content
                    // view.
                    EditText inputEditText = new EditText(svanirmitiActivity.activity);
                    inputEditText.setHint("कृपया येथे टाइप करा");
                    inputEditText.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(svanirmitiActivity.activity, R.color.primary));
                    inputEditText.setHintTextColor(androidx.core.content.ContextCompat.getColor(svanirmitiActivity.activity, R.color.grey_600));

                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(svanirmitiActivity.activity, R.style.AlertDialogTheme);
                    String dialogTitle = svanirmitiActivity.activity.getResources().getString(R.string.branch_title5);
                    alertDialogBuilder.setTitle(dialogTitle);
                    alertDialogBuilder.setIcon(R.drawable.edit_48px);
                    alertDialogBuilder.setView(inputEditText);
                    // The positive handler receives this listener and the EditText, its only link
                    // to the typed text; the negative button's NoOpClickHandler gets neither.
                    alertDialogBuilder.setPositiveButton("पूर्ण करा", new DialogClickHandler(this, 1, inputEditText));

                    alertDialogBuilder.setNegativeButton("रद्द करा", new NoOpClickHandler(3));

                    // Cancelable lets the back key dismiss the dialog without either button
                    // handler running.
                    alertDialogBuilder.setCancelable(true);
                    alertDialogBuilder.create().show();
                } catch (Exception e) {
                    // Log exceptions to Crashlytics
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            }
            case 7: {
                // The holder's current adapter position picks the screen when the click happens.
                // For example, position 1 opens DinvisheshActivity with no extras.
                CardViewHolder viewHolder = (CardViewHolder) payload;
                CardAdapter cardAdapter = (CardAdapter) target;
                CardCallback mainActivityInterface = cardAdapter.callback;
                // callback may be null, and then auto-scroll is left running; when set it is cast
                // to MainActivity, so any other CardCallback implementation would throw here.
                if (mainActivityInterface != null) {
                    ((MainActivity) mainActivityInterface).stopAutoScroll();
                }
                cardAdapter.application.registerUserAction();
                // Values 0–3 of the card's position each open a screen; the three RandomActivity ones
                // differ only in the dataType extra. Any other value opens nothing, but
                // stopAutoScroll and registerUserAction() have already run.
                if (viewHolder.getAdapterPosition() == 0) {
                    Intent i = new Intent(cardAdapter.context, RandomActivity.class);
                    i.putExtra("dataType", "todaySuvichar");
                    cardAdapter.context.startActivity(i);
                } else if (viewHolder.getAdapterPosition() == 1) {
                    Intent i = new Intent(cardAdapter.context, DinvisheshActivity.class);
                    cardAdapter.context.startActivity(i);
                } else if (viewHolder.getAdapterPosition() == 2) {
                    Intent i = new Intent(cardAdapter.context, RandomActivity.class);
                    i.putExtra("dataType", "todayKodi");
                    cardAdapter.context.startActivity(i);
                } else if (viewHolder.getAdapterPosition() == 3) {
                    Intent i = new Intent(cardAdapter.context, RandomActivity.class);
                    i.putExtra("dataType", "todayMhani");
                    cardAdapter.context.startActivity(i);
                }
                break;
            }
            case 8: {
                // Throttle example: with lastUpdate at 1000 ms, a click at 1200 is dropped and
                // lastUpdate stays unchanged; a click at 1300 passes and sets lastUpdate to 1300.
                long currentTime = System.currentTimeMillis();
                QuoteAdapter quoteAdapter = (QuoteAdapter) target;
                if (currentTime - quoteAdapter.lastUpdate >= 300) {
                    // lastUpdate is set before the work, so a second tap during the animation is
                    // throttled. Branch 9 and the default branch read and write the same field, so
                    // a tap on any of these icons blocks the others for 300 ms on the same
                    // adapter.
                    quoteAdapter.lastUpdate = currentTime;
                    try {
                        Animation animation = AnimationUtils.loadAnimation(quoteAdapter.context, R.anim.button_click_animation);
                        ((ItemViewHolder) payload).colorImage.startAnimation(animation);
                        quoteAdapter.app.registerUserAction();

                        // The runnable gets code 11 and this listener, through which it can reach
                        // target and payload; it runs on the adapter's executor, not inside this
                        // click call.
                        quoteAdapter.executor.execute(new DispatchRunnable(11, this));
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
            }
            case 9: {
                // Same throttle on the shared lastUpdate; this branch animates the favorite button
                // and dispatches code 12.
                long currentTimeClick = System.currentTimeMillis();

                QuoteAdapter quoteAdapter = (QuoteAdapter) target;
                if (currentTimeClick - quoteAdapter.lastUpdate >= 300) {
                    quoteAdapter.lastUpdate = currentTimeClick;
                    try {
                        Animation animation = AnimationUtils.loadAnimation(quoteAdapter.context, R.anim.button_click_animation);
                        ((MhaniViewHolder) payload).favoriteButton.startAnimation(animation);
                        quoteAdapter.app.registerUserAction();

                        quoteAdapter.executor.execute(new DispatchRunnable(12, this));
                    } catch (Exception e) {
                        // Log exceptions to Crashlytics
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
            }
            default: {
                // Reached for every actionId outside 0 to 9; same throttle, animating the edit
                // icon and dispatching code 16.
                long currentTimeClick = System.currentTimeMillis();
                QuoteAdapter quoteAdapter = (QuoteAdapter) target;
                if (currentTimeClick - quoteAdapter.lastUpdate >= 300) {
                    quoteAdapter.lastUpdate = currentTimeClick;
                    try {
                        Animation animation = AnimationUtils.loadAnimation(quoteAdapter.context, R.anim.button_click_animation);
                        ((SvanirmitiViewHolder) payload).editIcon.startAnimation(animation);
                        quoteAdapter.app.registerUserAction();

                        quoteAdapter.executor.execute(new DispatchRunnable(16, this));
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
            }
        }
    }
}
