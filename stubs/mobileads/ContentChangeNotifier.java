// Stand-in for an ads SDK content change registration type that app.navigation.DynamicHolder implements; never reached by the app.
package mobileads;

public interface ContentChangeNotifier {
    void addContentChangeListener(ContentChangeListener contentChangeListener);
}
