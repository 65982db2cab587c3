// Stand-in for the Google Mobile Ads shared-preference manager: the values it keeps.
package app.dialogs;

import android.content.SharedPreferences;

import java.util.Set;

import mobileads.AppSettings;

import org.json.JSONObject;

public final class AdSharedPreferenceManager {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps;
    public String contentUrlHashes;
    public String contentVerticalHashes;
    public boolean gadIdless;
    public String iabTcfString;
    public int gadHasConsentForCookies;
    public AppSettings appSettings = new AppSettings(0L, "");
    public long appLastBackgroundTimeMs;
    public long firstAdRequestTimeMs;
    public int requestInSessionCount;
    public int versionCode;
    public Set<String> neverPoolSlots;
    public JSONObject nativeAdvancedSettings;
    public boolean contentUrlOptedOut;
    public boolean contentVerticalOptedOut;
    public String displayCutout;
    public String inspectorInfo;
    public boolean linkedDevice;
    public String linkedAdUnit;
    public String inspectorUiStorage;
    public int appMeasurementNpa;
    public int sdAppMeasureNpa;
    public long sdAppMeasureNpaTs;

    public void onLoaded() {
    }

    public String getDisplayCutout() {
        return displayCutout;
    }

    public void setDisplayCutout(String value) {
        displayCutout = value;
    }
}
