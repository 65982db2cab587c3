// Stand-in for the ads SDK video controller that app.dialogs.DeviceCapabilitiesHelper.createVideoController returns; never reached by the app.
package mobileads;

public class AdVideoController {
}
