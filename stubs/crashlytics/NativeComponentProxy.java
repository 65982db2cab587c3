// Stand-in for the Crashlytics native component holder that app.ui.ContentCallbackHandler fills; never reached by the app.
package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentProxy {
    public final AtomicReference<NativeComponentProxy> availableNativeComponent = new AtomicReference<>();
}
