/*
 * Inserts the entered text as a new own-creation row, rereads every row into the items field of
 * the SvanirmitiActivity taken from the listener's target, and posts app.ui.DispatchRunnable kind
 * 9 with this task through runOnUiThread.
 */
package app.tasks;

import android.app.Dialog;

import app.database.DatabaseHelper;
import app.listeners.ActionClickListener;
import app.ui.DispatchRunnable;

import com.application.marathisuvicharanddinvishesh.SvanirmitiActivity;

/** Adds the entered text as a new own writing, reloads the list and hands on to DispatchRunnable 9. */
public final class ImportTask implements Runnable {
    public final ActionClickListener listener;
    public final String text;
    public final Dialog dialog;

    public ImportTask(ActionClickListener listener, String text, Dialog dialog, int kind) {
        this.listener = listener;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        SvanirmitiActivity activity = (SvanirmitiActivity) listener.target;
        DatabaseHelper dbHelper = new DatabaseHelper(activity);
        dbHelper.ensureDatabaseOpen();
        dbHelper.insertOwnCreation(text);
        // The full list is read again after the insert, so items includes the new row.
        activity.items = dbHelper.getAllOwnCreations();
        dbHelper.close();
        // The database is closed before the UI step is posted, so that step works only from the
        // items field.
        activity.runOnUiThread(new DispatchRunnable(9, this));
    }
}
