package tasks;

import android.app.Dialog;

import app.crashlytics.CrashlyticsHelper;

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
            CrashlyticsHelper.getInstance().recordException(e);
        }
    }
}
