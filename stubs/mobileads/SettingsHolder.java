// Stand-in for the Google Mobile Ads holder of the shared-preference manager, which app.dialogs.DisplayCutoutHelper and DisplayCutoutInsetsListener reference; never reached by the app.
package mobileads;

import app.dialogs.AdSharedPreferenceManager;

public class SettingsHolder {
    public AdSharedPreferenceManager getPreferenceManager() {
        return new AdSharedPreferenceManager();
    }
}
