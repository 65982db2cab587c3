// Stand-in for the Remote Config component that app.ui.ContentCallbackHandler reads its rollouts from; never reached by the app.
package rollouts;

public class RemoteConfigComponent {
    public RolloutsSubscriptionsHandler rolloutsHandler;

    public RemoteConfigComponent getDefault() {
        return this;
    }
}
