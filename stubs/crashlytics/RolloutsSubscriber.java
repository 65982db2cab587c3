// Stand-in for the Crashlytics rollouts subscriber that app.ui.ContentCallbackHandler registers; never reached by the app.
package crashlytics;

public class RolloutsSubscriber {
}
