// Stand-in for an ads SDK internal that the restored app.dialogs listeners reference; never reached by the app.
package app.core;

import app.dialogs.AdManager;
import app.dialogs.AppHelper;

import mobileads.SettingsHolder;

public class AdErrorLogger {
    public static final AdErrorLogger instance = new AdErrorLogger();
    public final AppHelper appHelper = new AppHelper();
    public final AdManager adManager = new AdManager();
    public final SettingsHolder settingsHolder = new SettingsHolder();
}
