package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.card.CardAdapter;
import app.card.CardUpdateTask;
import app.card.CategoryClickListener;
import app.card.CardUiRunnable;
import app.card.ItemViewHolder;
import app.card.ItemUpdateTask;
import app.card.MhaniViewHolder;
import app.card.QuoteAdapter;
import app.card.ItemRemovalTask;
import app.card.SuvicharMenuAdapter;
import app.card.SvanirmitiViewHolder;
import app.card.VicharvantClickListener;

import adclient.AdEventListener;
import adclient.AppOpenLoader;
import adclient.InterstitialLoader;
import adclient.OnCompleteHolder;
import adclient.RemoteCompleteListener;
import adclient.RemoteLoadListener;

import app.ads.client.AdLogUtil;

import banners.CollapsibleBannerAd;

import cleanup.Releasable;

import com.application.marathisuvicharanddinvishesh.DinvisheshActivity;
import com.application.marathisuvicharanddinvishesh.MainActivity;
import com.application.marathisuvicharanddinvishesh.R;
import com.application.marathisuvicharanddinvishesh.RandomActivity;
import com.application.marathisuvicharanddinvishesh.SuvicharActivity;
import com.application.marathisuvicharanddinvishesh.SuvicharViewActivity;
import com.application.marathisuvicharanddinvishesh.SvanirmitiActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.tasks.ConsentHelper;

import app.database.DatabaseHelper;

import dragging.ViewDragHelper;

import android.app.Dialog;

import handlers.UiTask;

import app.tasks.ImportTask;

import app.listeners.ActionClickListener;

import app.card.SvanirmitiAdapter;

import app.tasks.DelayedRunnable;

import app.models.Kodi;
import app.models.Mhani;
import app.models.Suvichar;

import overlays.AdOverlay;
import overlays.FinishTask;

import scrolling.AutoScrollHelper;
import scrolling.ClampedScroller;

import sheets.BottomSheetBehavior;
import sheets.StateSettlingTracker;

import tasks.EditTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Runs one of many unrelated actions chosen by code, casting target to the type that branch
 * expects. Several branches post new instances of this class to a Handler, runOnUiThread or
 * postOnAnimation, passing themselves as the next target, so a later step can walk back through
 * the chain to the original object.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own case, and any other value falls
     * to the release branch.
     */
    public final int code;
    /**
     * Owner object for the chosen branch. Its runtime type must match the cast in that case, or
     * run() fails with ClassCastException. For the chained codes 3, 4, 6 and 14 it is another
     * DispatchRunnable.
     */
    public final Object target;

    /**
     * Stores both values unchanged; nothing is checked until run() casts the target.
     */
    public DispatchRunnable(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    // Toggles the bookmark of the kodi shown by the holder and updates its card.
    private final void toggleKodiBookmark() {
        // The listener carries the adapter in target and the clicked row's holder in payload. The
        // item is looked up again by the holder's current adapter position each time it is needed.
        final ActionClickListener listener = (ActionClickListener) this.target;
        final QuoteAdapter adapter = (QuoteAdapter) listener.target;
        // Holding the adapter lock serialises bookmark toggles on this adapter, so two quick taps
        // cannot both read the same old value. The code-2 UI runnable below is posted after the
        // lock is released, including when the database work failed and was recorded.
        synchronized (adapter.lock) {
            try {
                int bookmark;
                // A nonzero bookmark is reset in the database and becomes 0 in memory. Zero is
                // incremented by the database, and the returned count is kept. The UI runnable
                // posted first gets 1 before a reset and 0 before an increment, ahead of any
                // database work.
                if (((Kodi) adapter.items.get(((ItemViewHolder) listener.payload).getAdapterPosition())).bookmark != 0) {
                    ((Activity) adapter.context).runOnUiThread(new CardUiRunnable(this, 1));
                    // Each branch opens a fresh helper and closes it before leaving. If a database
                    // call throws, close is skipped and the outer catch records the exception.
                    final DatabaseHelper dbHelper = new DatabaseHelper(adapter.context);
                    dbHelper.ensureDatabaseOpen();
                    dbHelper.resetKodiBookmark(((Kodi) adapter.items.get(((ItemViewHolder) listener.payload).getAdapterPosition())).id);
                    dbHelper.close();
                    bookmark = 0;
                }
                else {
                    ((Activity) adapter.context).runOnUiThread(new CardUiRunnable(this, 0));
                    final DatabaseHelper dbHelper = new DatabaseHelper(adapter.context);
                    dbHelper.ensureDatabaseOpen();
                    // The returned count is logged and then written into the in-memory item, so
                    // memory matches the database.
                    bookmark = dbHelper.incrementKodiBookmark(((Kodi) adapter.items.get(((ItemViewHolder) listener.payload).getAdapterPosition())).id);
                    Log.i(adapter.logTag, "Bookmark : " + bookmark);
                    dbHelper.close();
                }
                // If the holder no longer has a position, getAdapterPosition returns -1 and the
                // lookup throws here. The exception is dropped, the in-memory copy keeps its old
                // value, and the database change already made stays.
                try {
                    ((Kodi) adapter.items.get(((ItemViewHolder) listener.payload).getAdapterPosition())).bookmark = bookmark;
                }
                catch (Exception ignored) {
                }
            }
            catch (Exception e) {
                // Failures while reading the item or writing the database are reported to
                // Crashlytics instead of escaping the runnable; the in-memory bookmark then keeps
                // its old value.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        ((Activity) adapter.context).runOnUiThread(new CardUiRunnable(this, 2));
    }

    // Toggles the bookmark of the mhani shown by the holder and updates its card.
    private final void toggleMhaniBookmark() {
        // Same steps as the kodi toggle, but for mhani items behind a MhaniViewHolder.
        // ItemUpdateTask is posted to the UI thread with 1 before a reset, 0 before an increment
        // and 2 at the end.
        final ActionClickListener listener = (ActionClickListener) this.target;
        final QuoteAdapter adapter = (QuoteAdapter) listener.target;
        synchronized (adapter.lock) {
            try {
                int bookmark;
                // Nonzero is reset to 0; zero takes the incremented count returned by the
                // database.
                if (((Mhani) adapter.items.get(((MhaniViewHolder) listener.payload).getAdapterPosition())).bookmark != 0) {
                    ((Activity) adapter.context).runOnUiThread(new ItemUpdateTask(this, 1));
                    final DatabaseHelper dbHelper = new DatabaseHelper(adapter.context);
                    dbHelper.ensureDatabaseOpen();
                    dbHelper.resetMhaniBookmark(((Mhani) adapter.items.get(((MhaniViewHolder) listener.payload).getAdapterPosition())).id);
                    dbHelper.close();
                    bookmark = 0;
                }
                else {
                    ((Activity) adapter.context).runOnUiThread(new ItemUpdateTask(this, 0));
                    final DatabaseHelper dbHelper = new DatabaseHelper(adapter.context);
                    dbHelper.ensureDatabaseOpen();
                    bookmark = dbHelper.incrementMhaniBookmark(((Mhani) adapter.items.get(((MhaniViewHolder) listener.payload).getAdapterPosition())).id);
                    Log.i(adapter.logTag, "Bookmark : " + bookmark);
                    dbHelper.close();
                }
                // The stored value is updated only if the holder still maps to a list index;
                // otherwise the exception is ignored.
                try {
                    ((Mhani) adapter.items.get(((MhaniViewHolder) listener.payload).getAdapterPosition())).bookmark = bookmark;
                }
                catch (Exception ignored) {
                }
            }
            catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        ((Activity) adapter.context).runOnUiThread(new ItemUpdateTask(this, 2));
    }

    // Toggles the bookmark of the suvichar shown by the holder and updates its card.
    private final void toggleSuvicharBookmark() {
        // Suvichar variant of the same toggle. SvanirmitiViewHolder gives the position, and
        // ItemRemovalTask receives 1 or 0 first and then 2, in the same order as the other two
        // toggles.
        final ActionClickListener listener = (ActionClickListener) this.target;
        final QuoteAdapter adapter = (QuoteAdapter) listener.target;
        synchronized (adapter.lock) {
            try {
                int bookmark;
                if (((Suvichar) adapter.items.get(((SvanirmitiViewHolder) listener.payload).getAdapterPosition())).bookmark != 0) {
                    ((Activity) adapter.context).runOnUiThread(new ItemRemovalTask(this, 1));
                    final DatabaseHelper dbHelper = new DatabaseHelper(adapter.context);
                    dbHelper.ensureDatabaseOpen();
                    dbHelper.resetSuvicharBookmark(((Suvichar) adapter.items.get(((SvanirmitiViewHolder) listener.payload).getAdapterPosition())).id);
                    dbHelper.close();
                    bookmark = 0;
                }
                else {
                    ((Activity) adapter.context).runOnUiThread(new ItemRemovalTask(this, 0));
                    final DatabaseHelper dbHelper = new DatabaseHelper(adapter.context);
                    dbHelper.ensureDatabaseOpen();
                    bookmark = dbHelper.incrementSuvicharBookmark(((Suvichar) adapter.items.get(((SvanirmitiViewHolder) listener.payload).getAdapterPosition())).id);
                    Log.i(adapter.logTag, "Bookmark : " + bookmark);
                    dbHelper.close();
                }
                try {
                    ((Suvichar) adapter.items.get(((SvanirmitiViewHolder) listener.payload).getAdapterPosition())).bookmark = bookmark;
                }
                catch (Exception ignored) {
                }
            }
            catch (Exception e) {
                // A failure here leaves the in-memory suvichar unchanged, but the final UI
                // runnable is still posted.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        ((Activity) adapter.context).runOnUiThread(new ItemRemovalTask(this, 2));
    }

    @Override
    public final void run() {
        // Each case either does its work directly or hands a new DispatchRunnable to another
        // thread or to a delay. The thread a case runs on therefore depends on who posted it.
        switch (this.code) {
            case 0: {
                // Daily content refresh. It picks a new suvichar, kodi and mhani at most once per
                // calendar day and stores their IDs and texts in shared preferences.
                MainActivity rateUs = (MainActivity)this.target;
                final String tag = rateUs.tag;
                // The preferences and editor are kept on the activity's fields rather than in
                // locals.
                rateUs.preferences = rateUs.getApplicationContext().getSharedPreferences(rateUs.activity.getResources().getString(R.string.preference_name), Context.MODE_PRIVATE);
                rateUs.preferencesEditor = rateUs.preferences.edit();
                try {
                    // Formatting today and then parsing the text back drops the time of day. Both
                    // dates are then midnight, so compareTo compares whole days, and a save made
                    // earlier today compares equal.
                    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    final String strDate = sdf.format(Calendar.getInstance().getTime());
                    final Date today = sdf.parse(strDate);
                    Log.i(tag, "Today's Date:" + today);
                    // With no saved date the default is today's own text, so a missing value
                    // compares equal to today and takes the no-refresh branch.
                    final String savedDay = rateUs.preferences.getString("savedDate", strDate);
                    Objects.requireNonNull(savedDay);
                    final Date savedDate = sdf.parse(savedDay);
                    Log.i(tag, "saved Date:" + savedDate);
                    Objects.requireNonNull(savedDate);
                    // Only a saved date strictly before today triggers a refresh. A saved date
                    // later than today, such as after the device clock moves back, also skips it.
                    if (savedDate.compareTo(today) < 0) {
                        Log.i(tag, "Today's Date is greater than Saved Date");
                        final DatabaseHelper dbHelper = new DatabaseHelper(rateUs.activity);
                        dbHelper.ensureDatabaseOpen();
                        // The IDs stored by the last refresh are passed in as strings, with 1 used
                        // when none is stored.
                        final Suvichar suvichar = dbHelper.getRandomSuvicharForMode(String.valueOf(rateUs.preferences.getInt("SuvicharID", 1)));
                        final Kodi kodi = dbHelper.getRandomKodi(String.valueOf(rateUs.preferences.getInt("kodiID", 1)));
                        final Mhani mhani = dbHelper.getRandomMhani(String.valueOf(rateUs.preferences.getInt("mhaniID", 1)));
                        dbHelper.close();
                        String suvicharDesc;
                        // Entries with categoryId under 50 are stored as the description alone. At 50
                        // and over, " - " and the author are appended.
                        if (suvichar.categoryId < 50) {
                            suvicharDesc = suvichar.description;
                        }
                        else {
                            suvicharDesc = suvichar.description + " - " + suvichar.author;
                        }
                        // All picks are written through the editor and committed together with
                        // savedDate, so a second run on the same day compares equal and keeps
                        // them.
                        rateUs.preferencesEditor.putInt("SuvicharID", suvichar.id);
                        rateUs.preferencesEditor.putString("SuvicharDescription", suvicharDesc);
                        rateUs.preferencesEditor.putInt("kodiID", kodi.id);
                        rateUs.preferencesEditor.putString("kodiDescription", kodi.description);
                        rateUs.preferencesEditor.putString("kodiAnswer", kodi.answer);
                        rateUs.preferencesEditor.putInt("mhaniID", mhani.id);
                        rateUs.preferencesEditor.putString("mhaniDescription", mhani.description);
                        rateUs.preferencesEditor.putString("savedDate", strDate);
                        // commit writes synchronously, so the values are stored before the UI task
                        // below is posted.
                        rateUs.preferencesEditor.commit();
                        Log.i(tag, "initDailyDetails Complete");
                    }
                    else {
                        Log.i(tag, "Today's Date is smaller or equal than Saved Date");
                    }
                }
                catch (Exception e) {
                    // Any parse, database or null failure is recorded. The stored preferences keep
                    // their previous values because commit is not reached.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // The UI task is posted whether the refresh ran, was skipped or failed.
                rateUs.runOnUiThread(new UiTask(19, rateUs));
                return;
            }
            case 1: {
                // Cases 1 and 2 open a screen from the card menu; the listener's activity serves
                // both as the Intent context and as the starter.
                CardMenuClickListener menuClickListener = (CardMenuClickListener)this.target;
                final Intent intent = new Intent(menuClickListener.activity, SuvicharActivity.class);
                menuClickListener.activity.startActivity(intent);
                return;
            }
            case 2: {
                CardMenuClickListener menuClickListener = (CardMenuClickListener)this.target;
                final Intent intent = new Intent(menuClickListener.activity, DinvisheshActivity.class);
                menuClickListener.activity.startActivity(intent);
                return;
            }
            // Reached through code 4, which posts itself as the target. That runnable's target is
            // the code-5 runnable, whose target is the RandomActivityTask.
            case 3: {
                // swipe-in finished: the card accepts swipes again
                RandomActivityTask randomActivityTask = (RandomActivityTask)((DispatchRunnable)((DispatchRunnable)this.target).target).target;
                randomActivityTask.activity.isBusy = false;
                return;
            }
            case 4: {
                // The target is the code-5 runnable. This step runs as the swipe-out ends: it
                // starts the swipe-in and schedules code 3 after the swipe-in's duration, for
                // example 300 ms later for a 300 ms animation. It then swaps in the new content.
                RandomActivityTask outerRandomActivityTask = (RandomActivityTask)((DispatchRunnable)this.target).target;
                final Animation animFadeIn = AnimationUtils.loadAnimation(outerRandomActivityTask.activity.activity, R.anim.swipe_in_animation);
                outerRandomActivityTask.activity.swipeCard.startAnimation(animFadeIn);
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(3, this), animFadeIn.getDuration());
                final String dataType = outerRandomActivityTask.activity.dataType;
                // A null dataType skips all text updates, so the card keeps its old text while
                // animating. Types are matched by substring, and the first match among suvichar,
                // kodi and mhani wins.
                if (dataType != null) {
                    if (dataType.contains("suvichar")) {
                        final Suvichar suvichar = outerRandomActivityTask.activity.suvichar;
                        // Same rule as the daily refresh: categoryId under 50 shows the
                        // description alone, and 50 and above appends " - " and the author.
                        outerRandomActivityTask.activity.swipeText.setText(suvichar.categoryId < 50 ? suvichar.description : suvichar.description + " - " + suvichar.author);
                        // A nonzero bookmark tints the like button pink using SRC_IN; zero removes
                        // the tint. The same rule is repeated for kodi and mhani.
                        if (outerRandomActivityTask.activity.suvichar.bookmark != 0) {
                            outerRandomActivityTask.activity.likeButton.setColorFilter(outerRandomActivityTask.activity.activity.getColor(R.color.pink), PorterDuff.Mode.SRC_IN);
                        }
                        else {
                            outerRandomActivityTask.activity.likeButton.clearColorFilter();
                        }
                    }
                    else if (outerRandomActivityTask.activity.dataType.contains("kodi")) {
                        outerRandomActivityTask.activity.swipeText.setText(outerRandomActivityTask.activity.kodi.description);
                        if (outerRandomActivityTask.activity.kodi.bookmark != 0) {
                            outerRandomActivityTask.activity.likeButton.setColorFilter(outerRandomActivityTask.activity.activity.getColor(R.color.pink), PorterDuff.Mode.SRC_IN);
                        }
                        else {
                            outerRandomActivityTask.activity.likeButton.clearColorFilter();
                        }
                        // The answer view is reset on every new kodi, restoring its label, text
                        // colour and background.
                        final TextView answerView = (TextView)outerRandomActivityTask.activity.findViewById(R.id.textViewUttar);
                        answerView.setText("उत्तर पहा");
                        answerView.setTextColor(-16777216);
                        answerView.setBackgroundResource(R.drawable.background_answer_unlock_swipe_card);
                    }
                    else if (outerRandomActivityTask.activity.dataType.contains("mhani")) {
                        // The mhani text and its meaning are joined with a blank line between
                        // them.
                        final String temp = outerRandomActivityTask.activity.mhani.description + "\n\nअर्थ: " + outerRandomActivityTask.activity.mhani.meaning;
                        outerRandomActivityTask.activity.swipeText.setText(temp);
                        if (outerRandomActivityTask.activity.mhani.bookmark != 0) {
                            outerRandomActivityTask.activity.likeButton.setColorFilter(outerRandomActivityTask.activity.activity.getColor(R.color.pink), PorterDuff.Mode.SRC_IN);
                        }
                        else {
                            outerRandomActivityTask.activity.likeButton.clearColorFilter();
                        }
                    }
                }
                return;
            }
            case 5: {
                // Start of the swipe chain: it plays the swipe-out animation and schedules code 4,
                // which swaps the content and swipes it in.
                final RandomActivity activity = ((RandomActivityTask)this.target).activity;
                final Animation animFadeOut = AnimationUtils.loadAnimation(activity.activity, R.anim.swipe_out_animation);
                activity.swipeCard.startAnimation(animFadeOut);
                // Code 4 is scheduled 5 ms before the swipe-out's duration ends. For a 300 ms
                // animation it runs at 295 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(4, this), animFadeOut.getDuration() - 5L);
                return;
            }
            case 6: {
                // Runs on the UI thread after code 7 has loaded items. The target is the code-7
                // runnable, whose target is the activity.
                final SuvicharViewActivity outerSuvicharViewActivity = (SuvicharViewActivity)((DispatchRunnable)this.target).target;
                try {
                    // A null list leaves every view as it is. An empty list switches to the error
                    // views, and a non-empty list may load a banner and binds the adapter.
                    if (outerSuvicharViewActivity.items != null) {
                        if (outerSuvicharViewActivity.items.isEmpty()) {
                            // The error text is replaced only for the favorite list; other empty
                            // lists keep the default message.
                            outerSuvicharViewActivity.recyclerView.setVisibility(View.GONE);
                            outerSuvicharViewActivity.errorMessageView.setVisibility(View.VISIBLE);
                            outerSuvicharViewActivity.errorImageView.setVisibility(View.VISIBLE);
                            if (outerSuvicharViewActivity.dataType.contains("favorite")) {
                                outerSuvicharViewActivity.errorMessageView.setText(outerSuvicharViewActivity.getResources().getString(R.string.error_message_favorite_branch1));
                            }
                        }
                        else {
                            // The banner is requested only when the consent state allows ad
                            // requests.
                            if (ConsentHelper.getInstance(outerSuvicharViewActivity.getApplicationContext()).consentInformation.canRequestAds()) {
                                new CollapsibleBannerAd().loadBanner(outerSuvicharViewActivity.activity, outerSuvicharViewActivity.adViewContainer, outerSuvicharViewActivity.adView, outerSuvicharViewActivity.getResources().getString(R.string.collapsible_banner_ad_unit_id));
                            }
                            // The adapter is attached first, then given the loaded list, and
                            // notifyDataSetChanged makes it redraw every row.
                            outerSuvicharViewActivity.recyclerView.setAdapter(outerSuvicharViewActivity.suvicharAdapter);
                            outerSuvicharViewActivity.suvicharAdapter.items = outerSuvicharViewActivity.items;
                            outerSuvicharViewActivity.suvicharAdapter.notifyDataSetChanged();
                        }
                    }
                }
                catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return;
            }
            case 7: {
                // Background load for the suvichar list, which then posts code 6 to the UI thread
                // to show the result. The branch is chosen by substring of dataType, checked in
                // the order category, search, favorite; a type matching none leaves items
                // unchanged.
                final DatabaseHelper dbHelper = new DatabaseHelper(((SuvicharViewActivity)this.target).activity);
                dbHelper.ensureDatabaseOpen();
                if (((SuvicharViewActivity)this.target).dataType.contains("category")) {
                    final SuvicharViewActivity viewActivity = (SuvicharViewActivity)this.target;
                    final String categoryId = viewActivity.selectedCategoryId;
                    ArrayList<Suvichar> list;
                    synchronized (dbHelper) {
                        // ORDER BY RANDOM() returns the category's rows in a new order on each
                        // load.
                        final String query = "SELECT * FROM Suvichar WHERE CategoryID = " + categoryId + " ORDER BY RANDOM()";
                        // Each branch opens its own connection to msdc.db under dbPath with the
                        // helper's key, and closes the cursor and connection once the rows are
                        // read.
                        final SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(DatabaseHelper.dbPath + "msdc.db"), dbHelper.dbKey, null, null);
                        final Cursor cursor = database.rawQuery(query, null);
                        // On an empty result moveToFirst leaves the cursor after the last row, so
                        // the loop never runs and the list stays empty.
                        cursor.moveToFirst();
                        list = new ArrayList<>();
                        while (!cursor.isAfterLast()) {
                            final Suvichar suvichar = new Suvichar();
                            // The columns are read by index from SELECT *, so this relies on the
                            // table order: id, categoryId, author, description, bookmark.
                            suvichar.id = cursor.getInt(0);
                            suvichar.categoryId = cursor.getInt(1);
                            suvichar.author = cursor.getString(2);
                            suvichar.description = cursor.getString(3);
                            suvichar.bookmark = cursor.getInt(4);
                            list.add(suvichar);
                            cursor.moveToNext();
                        }
                        cursor.close();
                        database.close();
                    }
                    viewActivity.items = list;
                }
                else if (((SuvicharViewActivity)this.target).dataType.contains("search")) {
                    final SuvicharViewActivity viewActivity = (SuvicharViewActivity)this.target;
                    final String searchString = viewActivity.searchString;
                    ArrayList<Suvichar> list;
                    synchronized (dbHelper) {
                        // Both placeholders get the same pattern, so a row matches when either
                        // Category or Description contains the term. At most 80 rows are returned.
                        final String query = "SELECT * FROM Suvichar WHERE Category LIKE ? OR Description LIKE ? LIMIT 80";
                        // For example "abc" becomes "%abc%", matching the term anywhere in the
                        // text. A % or _ typed by the user also acts as a LIKE wildcard.
                        final String pattern = "%" + searchString + "%";
                        final SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(DatabaseHelper.dbPath + "msdc.db"), dbHelper.dbKey, null, null);
                        final Cursor cursor = database.rawQuery(query, new String[] { pattern, pattern });
                        cursor.moveToFirst();
                        list = new ArrayList<>();
                        while (!cursor.isAfterLast()) {
                            final Suvichar suvichar = new Suvichar();
                            suvichar.id = cursor.getInt(0);
                            suvichar.categoryId = cursor.getInt(1);
                            suvichar.author = cursor.getString(2);
                            suvichar.description = cursor.getString(3);
                            suvichar.bookmark = cursor.getInt(4);
                            list.add(suvichar);
                            cursor.moveToNext();
                        }
                        cursor.close();
                        database.close();
                    }
                    viewActivity.items = list;
                }
                else if (((SuvicharViewActivity)this.target).dataType.contains("favorite")) {
                    final SuvicharViewActivity viewActivity = (SuvicharViewActivity)this.target;
                    ArrayList<Suvichar> list;
                    synchronized (dbHelper) {
                        final SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(DatabaseHelper.dbPath + "msdc.db"), dbHelper.dbKey, null, null);
                        // Only rows with a Bookmark above 0 are returned, highest value first.
                        final Cursor cursor = database.rawQuery("SELECT * FROM Suvichar WHERE Bookmark > 0 ORDER BY Bookmark DESC", null);
                        cursor.moveToFirst();
                        list = new ArrayList<>();
                        while (!cursor.isAfterLast()) {
                            final Suvichar suvichar = new Suvichar();
                            suvichar.id = cursor.getInt(0);
                            suvichar.categoryId = cursor.getInt(1);
                            suvichar.author = cursor.getString(2);
                            suvichar.description = cursor.getString(3);
                            suvichar.bookmark = cursor.getInt(4);
                            list.add(suvichar);
                            cursor.moveToNext();
                        }
                        cursor.close();
                        database.close();
                    }
                    viewActivity.items = list;
                }
                // The helper is closed after whichever branch ran, and code 6 is posted even when
                // no branch matched.
                dbHelper.close();
                ((SuvicharViewActivity)this.target).runOnUiThread(new DispatchRunnable(6, this));
                return;
            }
            case 8: {
                // UI step after the own-creations list is loaded: it binds the adapter, switches
                // between the list and the error views, animates the list and cancels the
                // runnable's dialog.
                final DelayedRunnable runnable = (DelayedRunnable)this.target;
                final SvanirmitiActivity actualSvanirmitiActivity = (SvanirmitiActivity)runnable.activity;
                if (actualSvanirmitiActivity.items != null) {
                    // The adapter is attached and refreshed even for an empty list. Non-empty
                    // lists hide the error views with INVISIBLE, which keeps their space
                    // in the layout.
                    actualSvanirmitiActivity.recyclerView.setAdapter(actualSvanirmitiActivity.svanirmitiAdapter);
                    actualSvanirmitiActivity.svanirmitiAdapter.items = actualSvanirmitiActivity.items;
                    actualSvanirmitiActivity.svanirmitiAdapter.notifyDataSetChanged();
                    if (actualSvanirmitiActivity.items.isEmpty()) {
                        actualSvanirmitiActivity.recyclerView.setVisibility(View.GONE);
                        actualSvanirmitiActivity.errorMessageView.setVisibility(View.VISIBLE);
                        actualSvanirmitiActivity.errorImageView.setVisibility(View.VISIBLE);
                    }
                    else {
                        actualSvanirmitiActivity.recyclerView.setVisibility(View.VISIBLE);
                        actualSvanirmitiActivity.errorMessageView.setVisibility(View.INVISIBLE);
                        actualSvanirmitiActivity.errorImageView.setVisibility(View.INVISIBLE);
                    }
                }
                // The open animation and the dialog cancel run even when items is null.
                final Animation animFadeIn = AnimationUtils.loadAnimation(actualSvanirmitiActivity.activity, R.anim.list_open_animation);
                actualSvanirmitiActivity.recyclerView.startAnimation(animFadeIn);
                // Any failure cancelling the dialog, including a failed cast, is ignored so the
                // step still returns normally.
                try {
                    ((Dialog)runnable.dialog).cancel();
                }
                catch (Exception ex) {}
                return;
            }
            case 9: {
                // After an import, the activity reloads its list through updateList, replays the
                // open animation and cancels the import dialog; failures while cancelling are
                // ignored.
                final ImportTask importTask = (ImportTask)this.target;
                final ActionClickListener listener = importTask.listener;
                final SvanirmitiActivity svanirmitiActivity = (SvanirmitiActivity)listener.target;
                svanirmitiActivity.updateList();
                final Animation animFadeIn = AnimationUtils.loadAnimation(((SvanirmitiActivity)listener.target).activity, R.anim.list_open_animation);
                ((SvanirmitiActivity)listener.target).recyclerView.startAnimation(animFadeIn);
                try {
                    importTask.dialog.cancel();
                }
                catch (Exception ex) {}
                return;
            }
            // Refreshes exactly one row, at position 1, of the CardAdapter held as the task's
            // secondArg.
            case 10:
                ((CardAdapter)((CardUpdateTask)this.target).secondArg).notifyItemRangeChanged(1, 1);
                return;
            case 11:
                // Cases 11, 12 and 16 run the bookmark toggles above, which post their own UI
                // updates through runOnUiThread.
                this.toggleKodiBookmark();
                return;
            case 12:
                this.toggleMhaniBookmark();
                return;
            case 13: {
                // Redraws the single row at the holder's current adapter position in the
                // listener's adapter.
                final EditTask ownCreationsUpdateTask = (EditTask)this.target;
                ownCreationsUpdateTask.clickListener.adapter.notifyItemRangeChanged(ownCreationsUpdateTask.ownHolder.getAdapterPosition(), 1);
                return;
            }
            case 14: {
                // UI step posted by code 15 with itself as the target, so the listener is reached
                // through that runnable. The item is already gone from items, so notifyItemRemoved
                // only updates the row display.
                final app.card.ActionClickListener ownCreationsClickListener = (app.card.ActionClickListener)((DispatchRunnable)this.target).target;
                final SvanirmitiAdapter adapter = ownCreationsClickListener.adapter;
                adapter.notifyItemRemoved(ownCreationsClickListener.holder.getAdapterPosition());
                // When the removed item was the last one, the list is hidden and the title and
                // empty image are shown.
                if (adapter.items.isEmpty()) {
                    Log.i(adapter.tag, "mData.isEmpty");
                    adapter.recyclerView.setVisibility(View.GONE);
                    adapter.titleView.setVisibility(View.VISIBLE);
                    adapter.emptyImage.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Deletes an own creation from the database and then from the adapter's items while
            // holding the adapter lock, then posts code 14 to the UI thread. An exception from the
            // delete is not caught here, so the item stays in the list. remove(Object) drops the
            // first element equal to the item.
            case 15:
                synchronized (((app.card.ActionClickListener)this.target).adapter.lock) {
                    final DatabaseHelper dbHelper = new DatabaseHelper(((app.card.ActionClickListener)this.target).adapter.context);
                    dbHelper.ensureDatabaseOpen();
                    dbHelper.deleteOwnCreation(((app.card.ActionClickListener)this.target).item.id);
                    dbHelper.close();
                    ((app.card.ActionClickListener)this.target).adapter.items.remove(((app.card.ActionClickListener)this.target).item);
                }
                ((Activity)((app.card.ActionClickListener)this.target).adapter.context).runOnUiThread(new DispatchRunnable(14, this));
                return;
            case 16:
                this.toggleSuvicharBookmark();
                return;
            case 17: {
                // Cases 17 and 18 open the same category screen. 17 uses element 0 and 18 uses
                // element 1 of both arrays; for example, source {A, B} with payload {7, 9} gives
                // category B with ID 9 for code 18.
                final CategoryClickListener suvicharMenuClickListener = (CategoryClickListener)this.target;
                final Intent intent = new Intent(((SuvicharMenuAdapter)suvicharMenuClickListener.owner).activity, SuvicharViewActivity.class);
                intent.putExtra("dataType", "category");
                intent.putExtra("SelectedCategory", ((String[])suvicharMenuClickListener.source)[0]);
                intent.putExtra("SelectedCategoryId", ((String[])suvicharMenuClickListener.payload)[0]);
                ((SuvicharMenuAdapter)suvicharMenuClickListener.owner).activity.startActivity(intent);
                return;
            }
            case 18: {
                final CategoryClickListener suvicharMenuClickListener = (CategoryClickListener)this.target;
                final Intent intent = new Intent(((SuvicharMenuAdapter)suvicharMenuClickListener.owner).activity, SuvicharViewActivity.class);
                intent.putExtra("dataType", "category");
                intent.putExtra("SelectedCategory", ((String[])suvicharMenuClickListener.source)[1]);
                intent.putExtra("SelectedCategoryId", ((String[])suvicharMenuClickListener.payload)[1]);
                ((SuvicharMenuAdapter)suvicharMenuClickListener.owner).activity.startActivity(intent);
                return;
            }
            case 19: {
                // position indexes the owner's parallel arrays, so items and categoryIds must stay
                // aligned and position must be within both.
                final VicharvantClickListener suvicharVicharvantMenuClickListener = (VicharvantClickListener)this.target;
                final Intent intent = new Intent(suvicharVicharvantMenuClickListener.owner.activity, SuvicharViewActivity.class);
                intent.putExtra("dataType", "category");
                intent.putExtra("SelectedCategory", suvicharVicharvantMenuClickListener.owner.items[suvicharVicharvantMenuClickListener.position]);
                intent.putExtra("SelectedCategoryId", suvicharVicharvantMenuClickListener.owner.categoryIds[suvicharVicharvantMenuClickListener.position]);
                suvicharVicharvantMenuClickListener.owner.activity.startActivity(intent);
                return;
            }
            case 20: {
                // Cases 20 to 23 report to a remote listener: 1 to a failure callback in cases 20,
                // 21 and 23, and an empty list to onComplete in case 22. A missing listener is
                // skipped, and a RemoteException is logged rather than thrown.
                final AdEventListener callback = ((InterstitialLoader)this.target).owner.callback;
                if (callback != null) {
                    try {
                        callback.notifyAdFailedToLoad(1);
                    }
                    catch (RemoteException ex) {
                        AdLogUtil.warn("Could not notify onAdFailedToLoad event.", ex);
                    }
                }
                return;
            }
            case 21: {
                final AdEventListener callback = ((AppOpenLoader)this.target).callback;
                if (callback != null) {
                    try {
                        callback.notifyAdFailedToLoad(1);
                    }
                    catch (RemoteException ex) {
                        AdLogUtil.warn("Could not notify onAdFailedToLoad event.", ex);
                    }
                }
                return;
            }
            case 22: {
                final RemoteCompleteListener completeListener = ((OnCompleteHolder)this.target).listener;
                if (completeListener != null) {
                    try {
                        completeListener.onComplete(Collections.EMPTY_LIST);
                    }
                    catch (RemoteException ex) {
                        AdLogUtil.warn("Could not notify onComplete event.", ex);
                    }
                }
                return;
            }
            case 23: {
                // Here the target itself is the listener, so a null target is allowed and skipped.
                final RemoteLoadListener remoteListener = (RemoteLoadListener)this.target;
                if (remoteListener != null) {
                    try {
                        remoteListener.onLoadFailed(1);
                    }
                    catch (RemoteException ex) {
                        AdLogUtil.error("#007 Could not call remote method.", ex);
                    }
                }
                return;
            }
            case 24: {
                // Finds the end icon inside the layout by the material library's ID and clicks it
                // from code. It then jumps its drawables to their current state so no state-change
                // animation plays.
                final View mErrorView = ((TextInputLayout)this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                mErrorView.performClick();
                mErrorView.jumpDrawablesToCurrentState();
                return;
            }
            case 25: {
                final StateSettlingTracker settlingTracker = (StateSettlingTracker)this.target;
                // isContinueSettlingRunnablePosted is cleared first so that a later request can
                // schedule a new run. The target state is applied again while the drag helper is
                // still settling.
                settlingTracker.isContinueSettlingRunnablePosted = false;
                final BottomSheetBehavior behavior = (BottomSheetBehavior)settlingTracker.behavior;
                final ViewDragHelper dragHelper = behavior.viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settlingTracker.continueSettlingToState(settlingTracker.targetState);
                }
                else if (behavior.state == 2) {
                    behavior.setStateInternal(settlingTracker.targetState);
                }
                return;
            }
            case 26: {
                // Closes the activity only if the flag is still set when this runs, so clearing
                // finishRequested beforehand cancels the close.
                final FinishTask finishTask = (FinishTask)this.target;
                if (finishTask.finishRequested) {
                    finishTask.activity.finish();
                }
                return;
            }
            // Runs the overlay's runPending.
            case 27:
                ((AdOverlay)this.target).runPending();
                return;
            case 28: {
                // One animation frame of auto-scroll: it scrolls the list by one step and posts
                // itself for the next frame until scrolling should stop.
                final AutoScrollHelper autoScrollHelper = (AutoScrollHelper)this.target;
                final View target = autoScrollHelper.target;
                final ClampedScroller mScroller = autoScrollHelper.scroller;
                if (autoScrollHelper.animating) {
                    // needsReset restarts the timing. startTime and deltaTime become now, so the
                    // first step measures from the restart, and stopTime of -1 means no end time
                    // has been set yet.
                    if (autoScrollHelper.needsReset) {
                        autoScrollHelper.needsReset = false;
                        mScroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        mScroller.stopTime = -1L;
                        mScroller.deltaTime = mScroller.startTime;
                        mScroller.stopValue = 0.5f;
                    }
                    // Scrolling continues while no end time is set (stopTime <= 0) or the end time
                    // plus duration has not passed, and only while the list can still scroll.
                    // Otherwise animating is cleared and the frame loop stops.
                    if ((mScroller.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= mScroller.stopTime + mScroller.effectiveRampDown) && autoScrollHelper.shouldAnimate()) {
                        if (autoScrollHelper.needsCancel) {
                            autoScrollHelper.needsCancel = false;
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            // ACTION_CANCEL is sent once, so the target drops the touch it was
                            // tracking before being scrolled programmatically.
                            final MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            target.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A deltaTime of 0 means the scroller was never started, and no delta can
                        // be measured from it.
                        if (mScroller.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        // The int cast truncates toward zero, so a step of 0.9 scrolls nothing
                        // this frame while deltaTime still advances.
                        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        final float interpolate = mScroller.getValueAt(currentAnimationTimeMillis);
                        // n equals 4i(1 - i): 0 at i = 0, 0.75 at i = 0.25 or 0.75, 1 at i = 0.5,
                        // and back to 0 at i = 1.
                        final float n = interpolate * 4.0f + -4.0f * interpolate * interpolate;
                        // deltaTime holds the previous frame's time and is advanced to now, so
                        // each step covers only the time since the last frame.
                        final long mLast = mScroller.deltaTime;
                        mScroller.deltaTime = currentAnimationTimeMillis;
                        // The step is elapsed milliseconds times n times targetVelocityY. For example 16 ms
                        // at n = 1 and targetVelocityY 2 scrolls 32, and 16 ms at i = 0.25 (n = 0.75)
                        // scrolls 24.
                        autoScrollHelper.list.scrollListBy((int)((currentAnimationTimeMillis - mLast) * n * mScroller.targetVelocityY));
                        // Reposting this runnable keeps the loop going. It ends once the condition
                        // above fails and animating is cleared, or when animating was already
                        // false.
                        target.postOnAnimation(this);
                    }
                    else {
                        autoScrollHelper.animating = false;
                    }
                }
                return;
            }
            default: {
                // Any code without its own case, including negative codes and codes above 28,
                // releases the target as a Releasable.
                final Releasable releasable = (Releasable)this.target;
                Thread.currentThread();
                releasable.release();
                return;
            }
        }
    }
}
