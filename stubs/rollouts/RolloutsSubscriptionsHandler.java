// Stand-in for the Remote Config rollouts state that app.ui.ContentCallbackHandler subscribes to (FirebaseRemoteConfig.rolloutsHandler); never reached by the app.
package rollouts;

public class RolloutsSubscriptionsHandler {
    public Object configCache;
    public Object executor;
    public Object subscribers;
}
