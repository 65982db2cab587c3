/*
 * Keeps helper.settingValue in step with one stored setting. On a preference change it rereads the
 * setting named by key through SettingsReader and stores the result.
 */
package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;

import measurement.SettingsReader;

public final class SettingsChangeListener implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    public final AppHelper helper;
    public final Context context;
    public final String key;

    public SettingsChangeListener(AppHelper helper, Context context, String key) {
        this.helper = helper;
        this.context = context;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // changedKey is ignored, so changes to unrelated keys also trigger a reread of this
        // listener's key.
        String value = SettingsReader.readSetting(context, key);
        helper.settingValue.set(value);
    }
}
