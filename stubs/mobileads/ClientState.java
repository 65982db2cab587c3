// Stand-in for the ads SDK client state that app.dialogs.DeviceCapabilitiesHelper.createVideoController takes; never reached by the app.
package mobileads;

public class ClientState {
}
