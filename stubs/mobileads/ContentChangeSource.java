// Stand-in for an ads SDK content change source that app.navigation.DynamicHolder hands listeners to; never reached by the app.
package mobileads;

public class ContentChangeSource {
    public void addContentChangeListener(ContentChangeListener contentChangeListener) {
    }
}
