/*
 * Confirms the edit dialog built by ActionClickListener. When the positive button is pressed, it
 * takes the EditText's current text and queues an EditTask on the adapter's executor, carrying the
 * parent listener, the item, the holder and that text, so the update runs outside the dialog
 * callback.
 */
package app.card;

import android.content.DialogInterface;
import android.widget.EditText;

import tasks.EditTask;

import app.models.OwnCreation;

public final class EditConfirmListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final OwnCreation item;
    public final OwnCreationViewHolder holder;
    public final ActionClickListener parent;

    public EditConfirmListener(ActionClickListener parent, EditText input, OwnCreation item, OwnCreationViewHolder holder) {
        this.parent = parent;
        this.input = input;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String messageText = input.getText().toString();
        parent.adapter.executor.execute(new EditTask(parent, item, messageText, holder, 23));
    }
}
