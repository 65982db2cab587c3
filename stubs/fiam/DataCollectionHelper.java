// Stand-in for the Firebase In-App Messaging data-collection check that app.listeners.SecondaryClickListener reads; never reached by the app.
package fiam;

public class DataCollectionHelper {
    public boolean isAutomaticDataCollectionEnabled() {
        return false;
    }
}
