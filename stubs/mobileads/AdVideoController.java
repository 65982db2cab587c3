// Stand-in for an ads SDK internal that app.dialogs.DeviceCapabilitiesHelper references; never reached by the app.
package mobileads;

public class AdVideoController {
}
