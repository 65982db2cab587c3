// Stand-in for an ads SDK internal that app.dialogs.DeviceCapabilitiesHelper and DisplayCutoutHelper reference; never reached by the app.
package app.adconfig;

import com.google.android.gms.internal.ads.kh;

import java.util.HashMap;

public class AdFlagsHolder {
    public static final AdFlagsHolder instance = new AdFlagsHolder();
    public final HashMap<kh, Object> flags = new HashMap<>();
}
