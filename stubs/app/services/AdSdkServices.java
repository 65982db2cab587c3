// Stand-in for the ads SDK's holder of its internal services, which the restored app.dialogs listeners reference;
// never reached by the app.
package app.services;

import app.dialogs.AdManager;
import app.dialogs.AppHelper;

import mobileads.SettingsHolder;

public class AdSdkServices {
    public static final AdSdkServices instance = new AdSdkServices();
    public final AppHelper appHelper = new AppHelper();
    public final AdManager adManager = new AdManager();
    public final SettingsHolder settingsHolder = new SettingsHolder();
}
