// Stand-in for an ads SDK listener type that app.navigation.DynamicHolder implements; never reached by the app.
package mobileads;

public interface AdsSdkListener {
}
