/*
 * Carries out screen work chosen by kind, often split across two runnables. A worker kind (23, 25,
 * 27) reads rows through DatabaseHelper and then uses runOnUiThread to post a follow-up runnable,
 * passing itself as that runnable's activity and the loaded list as its dialog. The UI kinds (22,
 * 24) unwrap that loader to reach the screen and its dialog, fill the adapter, and dismiss the
 * dialog. Kinds 14 to 16 dismiss the dialog and then act on a pending string the screen recorded,
 * clearing it. Kind 21 fills the day screen from a DayEvent.
 */
package app.tasks;

import android.app.Dialog;
import android.view.View;

import app.database.DatabaseHelper;
import app.models.Kodi;
import app.models.Mhani;

import com.application.marathisuvicharanddinvishesh.DinvisheshActivity;
import com.application.marathisuvicharanddinvishesh.KodiActivity;
import com.application.marathisuvicharanddinvishesh.MhaniActivity;
import com.application.marathisuvicharanddinvishesh.SvanirmitiActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import events.DayEvent;

import java.util.ArrayList;

/**
 * Runs one of several screen tasks chosen by kind. activity is the screen, or the runnable that
 * posted this one; dialog is the dialog or the loaded data handed on.
 */
public final class DelayedRunnable implements Runnable {
    public final Object activity;
    public final int kind;
    public final Object dialog;

    public DelayedRunnable(Object activity, int kind, Object dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // A kind with no case here falls through the switch, and run does nothing.
        switch (kind) {
            case 14: {
                DinvisheshActivity dinvisheshActivity = (DinvisheshActivity) activity;
                // The dialog is dismissed before the pending action; dismissDialog swallows every
                // failure, so a null or non-Dialog value never blocks the action.
                dismissDialog();
                if (dinvisheshActivity.pendingAction.equals("changeDate")) {
                    DinvisheshActivity.showDatePicker(dinvisheshActivity);
                }
                // The field is cleared whatever it held, so a later run without a new request does
                // nothing; any value other than "changeDate" is simply dropped.
                dinvisheshActivity.pendingAction = "";
                return;
            }
            case 15: {
                KodiActivity kodiActivity = (KodiActivity) activity;
                dismissDialog();
                String pending = kodiActivity.pendingMessage;
                // The value is copied and cleared before dispatch, so it is acted on once; an
                // empty or unrecognised value opens nothing.
                kodiActivity.pendingMessage = "";
                if (pending.equals("random")) {
                    kodiActivity.openRandom();
                } else if (pending.equals("favorite")) {
                    kodiActivity.openFavorites();
                } else if (pending.equals("search")) {
                    kodiActivity.openSearchResults();
                }
                return;
            }
            case 16: {
                MhaniActivity mhaniActivity = (MhaniActivity) activity;
                dismissDialog();
                String pending = mhaniActivity.pendingText;
                // Same steps as kind 15, using MhaniActivity's pendingText.
                mhaniActivity.pendingText = "";
                if (pending.equals("random")) {
                    mhaniActivity.openRandom();
                } else if (pending.equals("favorite")) {
                    mhaniActivity.openFavorites();
                } else if (pending.equals("search")) {
                    mhaniActivity.openSearchResults();
                }
                return;
            }
            case 21: {
                // Posted by app.tasks.DispatchRunnable 24 with the day's row, or null for a date
                // with no row, which shows empty sections.
                DinvisheshActivity dinvisheshActivity = (DinvisheshActivity) ((DispatchRunnable) activity).target;
                // A null row becomes a fresh DayEvent, so the text views below are set from its
                // default fields rather than dereferencing null.
                DayEvent dayEvent = dialog != null ? (DayEvent) dialog : new DayEvent();
                dinvisheshActivity.loadingTextView.setVisibility(View.GONE);
                // Both null and "" hide the special-day card, yet the text view below is still set
                // in either case.
                boolean noSpecialDay = dayEvent.visheshDivas == null || dayEvent.visheshDivas.isEmpty();
                dinvisheshActivity.visheshDivasCard.setVisibility(noSpecialDay ? View.GONE : View.VISIBLE);
                dinvisheshActivity.visheshDivasTextView.setText(dayEvent.visheshDivas);
                dinvisheshActivity.dinvisheshTextView.setText(dayEvent.dinvishesh);
                dinvisheshActivity.janmTextView.setText(dayEvent.janm);
                dinvisheshActivity.mrutyuTextView.setText(dayEvent.mrutyu);
                return;
            }
            case 22: {
                // The UI half of kind 23: activity is the worker runnable, dialog the loaded list.
                DelayedRunnable loader = (DelayedRunnable) activity;
                KodiActivity kodiActivity = (KodiActivity) loader.activity;
                kodiActivity.randomRecyclerView.setAdapter(kodiActivity.kodiAdapter);
                // The list is swapped in after the adapter is attached, and notifyDataSetChanged
                // redraws every row instead of tracking changes.
                kodiActivity.kodiAdapter.items = (ArrayList<Kodi>) dialog;
                kodiActivity.kodiAdapter.notifyDataSetChanged();
                // The dialog is taken from the loader, because this runnable's own dialog field
                // carries the list.
                loader.dismissDialog();
                return;
            }
            case 23: {
                KodiActivity kodiActivity = (KodiActivity) activity;
                try {
                    DatabaseHelper databaseHelper = new DatabaseHelper(kodiActivity);
                    databaseHelper.ensureDatabaseOpen();
                    // listLimit caps the rows read; ActionButtonListener kind 7 adds 20 before
                    // reloading, so a limit of 40 becomes 60.
                    ArrayList<Kodi> kodiList = databaseHelper.getKodiList(kodiActivity.listLimit);
                    databaseHelper.close();
                    // Passing this lets kind 22 reach both the screen (loader.activity) and the
                    // dialog (loader.dialog) through one reference.
                    kodiActivity.runOnUiThread(new DelayedRunnable(this, 22, kodiList));
                } catch (Exception e) {
                    // On any failure to open or read, the error goes to Crashlytics and only the
                    // dialog is dismissed, so the adapter keeps its previous items.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    dismissDialog();
                }
                return;
            }
            case 24: {
                // The UI half of kind 25.
                DelayedRunnable loader = (DelayedRunnable) activity;
                MhaniActivity mhaniActivity = (MhaniActivity) loader.activity;
                mhaniActivity.recyclerView.setAdapter(mhaniActivity.mhaniAdapter);
                mhaniActivity.mhaniAdapter.items = (ArrayList<Mhani>) dialog;
                mhaniActivity.mhaniAdapter.notifyDataSetChanged();
                loader.dismissDialog();
                return;
            }
            case 25: {
                MhaniActivity mhaniActivity = (MhaniActivity) activity;
                try {
                    DatabaseHelper databaseHelper = new DatabaseHelper(mhaniActivity);
                    databaseHelper.ensureDatabaseOpen();
                    ArrayList<Mhani> mhaniList = databaseHelper.getMhaniList(mhaniActivity.listLimit);
                    databaseHelper.close();
                    // Same hand-off as kind 23, with the Mhani list going to kind 24.
                    mhaniActivity.runOnUiThread(new DelayedRunnable(this, 24, mhaniList));
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    dismissDialog();
                }
                return;
            }
            case 27: {
                SvanirmitiActivity svanirmitiActivity = (SvanirmitiActivity) activity;
                DatabaseHelper databaseHelper = new DatabaseHelper(svanirmitiActivity);
                databaseHelper.ensureDatabaseOpen();
                // The list is stored on the screen's items field, because app.ui.DispatchRunnable
                // kind 8 receives only this runnable and not the list.
                svanirmitiActivity.items = databaseHelper.getAllOwnCreations();
                databaseHelper.close();
                svanirmitiActivity.runOnUiThread(new app.ui.DispatchRunnable(8, this));
                return;
            }
        }
    }

    /**
     * Casts and dismisses the dialog field. The catch covers a null value, a value that is not a
     * Dialog and any failure inside dismiss itself, so callers need no guard.
     */
    private void dismissDialog() {
        try {
            ((Dialog) dialog).dismiss();
        } catch (Exception ignored) {
        }
    }
}
