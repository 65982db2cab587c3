// Stand-in for a Firebase Analytics (measurement) settings reader that app.dialogs.SettingsChangeListener calls; never reached by the app.
package measurement;

import android.content.Context;

public class SettingsReader {
    public static String readSetting(Context context, String key) {
        return null;
    }
}
