// Stand-in for an ads SDK content change listener that app.navigation.DynamicHolder hands on; never reached by the app.
package mobileads;

public interface ContentChangeListener {
}
