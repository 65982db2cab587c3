package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.c5_2;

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
        String value = c5_2.v(context, key);
        helper.settingValue.set(value);
    }
}
