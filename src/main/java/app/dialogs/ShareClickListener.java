/*
 * Dialog button handler that shares the stored text through a plain-text chooser, launched via
 * AppHelper.launchIntent with the controller's context.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.content.Intent;


public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final ShareController controller;
    public final String shareText;

    public ShareClickListener(ShareController controller, String shareText) {
        this.controller = controller;
        this.shareText = shareText;
    }

    /**
     * The dialog and button index are ignored, so the same share runs for any button this listener
     * is attached to.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);

        Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
        AppHelper.launchIntent(controller.context, shareIntent);
    }
}
