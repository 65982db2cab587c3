// Stand-in for the Crashlytics settings provider that app.navigation.DynamicHolder hands on; never reached by the app.
package a3;

public class j_2 {
}
