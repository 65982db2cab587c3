// Stand-in for the Remote Config interop type that app.ui.ContentCallbackHandler casts; never reached by the app.
package com.google.firebase.remoteconfig.interop;

public interface FirebaseRemoteConfigInterop {
}
