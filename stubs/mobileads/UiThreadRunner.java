// Stand-in for the ads SDK UI-thread argument of app.dialogs.DeviceCapabilitiesHelper.createVideoController; never reached by the app.
package mobileads;

public class UiThreadRunner {
}
