// Stand-in for the ads SDK video state that app.dialogs.DeviceCapabilitiesHelper.createVideoController takes; never reached by the app.
package mobileads;

public class VideoState {
}
