// Stand-in for an ads SDK content change listener that app.navigation.DynamicHolder hands on; never reached by the app.
package com.google.android.gms.internal.ads;

public interface a9_2 {
}
