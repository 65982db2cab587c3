// Stand-in for an ads SDK internal that app.dialogs.DeviceCapabilitiesHelper and DisplayCutoutHelper reference; never reached by the app.
package com.google.android.gms.internal.ads;

public class kh {
}
