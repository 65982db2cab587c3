// Stand-in for an ads SDK content change registration type that app.navigation.DynamicHolder implements; never reached by the app.
package com.google.android.gms.internal.ads;

public interface z8_2 {
    void e(a9_2 contentChangeListener);
}
