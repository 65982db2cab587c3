// Stand-in for Firebase's component Provider that app.ui.ContentCallbackHandler reads; never reached by the app.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
