/*
 * Writes the new description for the item's id through a fresh DatabaseHelper and updates the
 * in-memory item. Then it posts DispatchRunnable 13, carrying this task, to the UI thread. The
 * adapter's context must be an Activity, since runOnUiThread is reached through that cast.
 */
package tasks;

import android.app.Activity;

import app.card.ActionClickListener;
import app.card.OwnCreationViewHolder;
import app.database.DatabaseHelper;
import app.models.OwnCreation;
import app.ui.DispatchRunnable;

/** Saves the edited text of one own writing and hands on to DispatchRunnable 13. */
public final class EditTask implements Runnable {
    public final ActionClickListener clickListener;
    public final OwnCreation item;
    public final String text;
    public final OwnCreationViewHolder ownHolder;

    public EditTask(ActionClickListener clickListener, OwnCreation item, String text, OwnCreationViewHolder ownHolder, int kind) {
        this.clickListener = clickListener;
        this.item = item;
        this.text = text;
        this.ownHolder = ownHolder;
    }

    @Override
    public final void run() {
        // Holding the adapter's lock keeps this open-write-close in order with other work on the
        // same lock. The in-memory description changes inside it too, so the database and the
        // model agree whenever the lock is released.
        synchronized (clickListener.adapter.lock) {
            DatabaseHelper dbHelper = new DatabaseHelper(clickListener.adapter.context);
            dbHelper.ensureDatabaseOpen();
            dbHelper.updateOwnCreationDescription(item.id, text);
            dbHelper.close();
            item.description = text;
        }
        ((Activity) clickListener.adapter.context).runOnUiThread(new DispatchRunnable(13, this));
    }
}
