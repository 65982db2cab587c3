// Stand-in for Firebase's Deferred, whose DeferredHandler app.ui.ContentCallbackHandler implements; never reached by the app.
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
