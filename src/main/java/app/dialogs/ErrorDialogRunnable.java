/*
 * Shows an alert titled Error or Info with the given message when run, so the dialog work can be
 * posted as a task.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;


public final class ErrorDialogRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final boolean neutralOnly;
    public final boolean isError;

    public ErrorDialogRunnable(AdManager adManager, Context context, String message, boolean isError, boolean neutralOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.neutralOnly = neutralOnly;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = AppHelper.createDialogBuilder(context);
        builder.setMessage(message);

        if (isError) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }

        // neutralOnly gives a single Dismiss button. Otherwise the dialog shows Learn More,
        // handled by DialogClickHandler with this runnable and context, beside a Dismiss button
        // whose null listener just closes the dialog.
        if (neutralOnly) {
            builder.setNeutralButton("Dismiss", (android.content.DialogInterface.OnClickListener) null);
        } else {
            builder.setPositiveButton("Learn More", new DialogClickHandler(this, context));
            builder.setNegativeButton("Dismiss", (android.content.DialogInterface.OnClickListener) null);
        }

        android.app.AlertDialog dialog = builder.create();
        dialog.show();
    }
}
