// Stand-in for an ads SDK internal that app.dialogs.DialogClickHandler references; never reached by the app.
package app.services;

import app.dialogs.AppHelper;

public class AdErrorLogger {
    public static final AdErrorLogger instance = new AdErrorLogger();
    public final AppHelper appHelper = new AppHelper();
}
