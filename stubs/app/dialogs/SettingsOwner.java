// Stand-in for an ads SDK internal that the restored app.dialogs listeners reference; never reached by the app.
package app.dialogs;

import mobileads.GestureSettings;

public class SettingsOwner {
    public GestureSettings settings;

    public void dismiss() {
    }
}
