// Stand-in for RxJava's Completable that app.listeners.SecondaryClickListener builds for In-App Messaging; never reached by the app.
package io.reactivex;

public class Completable {
    public Object toMaybe() {
        return this;
    }
}
