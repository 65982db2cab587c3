// Stand-in for an ads SDK internal that the restored app.dialogs listeners reference; never reached by the app.
package app.dialogs;

import com.google.android.gms.internal.ads.sb0;

public class SettingsOwner {
    public sb0 settings;

    public void dismiss() {
    }
}
