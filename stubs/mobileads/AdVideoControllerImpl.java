// Stand-in for the ads SDK video controller that app.dialogs.DeviceCapabilitiesHelper creates; never reached by the app.
package mobileads;

public class AdVideoControllerImpl extends AdVideoController {
    public AdVideoControllerImpl(VideoState videoState, ClientState clientState, boolean clientSupportsExoPlayer, UiThreadRunner onUiThread) {
    }
}
