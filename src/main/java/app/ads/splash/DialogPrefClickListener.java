/*
 * Click handler for share and rate prompts. Modes 0 and 1 turn off the showShare preference and
 * call shareApp. Mode 2 and any other value turn off showRateUs and call openPlayStore.
 */
package app.ads.splash;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.dialogs.AppPromptHelper;

public final class DialogPrefClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AppPromptHelper host;

    public DialogPrefClickListener(AppPromptHelper host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                ((SharedPreferences.Editor) host.editor).putBoolean("showShare", false).commit();
                host.shareApp();
                return;
            }
            case 1: {
                ((SharedPreferences.Editor) host.editor).putBoolean("showShare", false).commit();
                host.shareApp();
                return;
            }
            case 2: {
                ((SharedPreferences.Editor) host.editor).putBoolean("showRateUs", false).commit();
                host.openPlayStore();
                return;
            }
            default: {
                ((SharedPreferences.Editor) host.editor).putBoolean("showRateUs", false).commit();
                host.openPlayStore();
                return;
            }
        }
    }
}
