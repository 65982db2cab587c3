/*
 * Dismisses the dialog when run. Any exception thrown by dismiss is recorded to Crashlytics
 * instead of propagating.
 */
package tasks;

import android.app.Dialog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class DialogDismissRunnable implements Runnable {
    public final Dialog dialog;

    public DialogDismissRunnable(Object target, int kind, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
