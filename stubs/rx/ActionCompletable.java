// Stand-in for RxJava's completables, one class for several kinds (kind 1 runs an action), that app.listeners.SecondaryClickListener builds; never reached by the app.
package rx;

import io.reactivex.Completable;

public class ActionCompletable extends Completable {
    public ActionCompletable(int kind, Object action) {
    }
}
