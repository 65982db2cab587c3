// Stand-in for the Crashlytics settings provider that app.navigation.DynamicHolder hands on; never reached by the app.
package crashlytics;

public class SettingsProvider {
}
