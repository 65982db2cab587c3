// Stand-in for the AndroidX InputContentInfoCompat implementation that app.ui.ContentCallbackHandler reads; never reached by the app.
package w0;

import android.content.ClipDescription;
import android.net.Uri;

public class g_2 {
    public void d() {
    }

    public Object i() {
        return null;
    }

    public ClipDescription getDescription() {
        return null;
    }

    public Uri a() {
        return null;
    }

    public Uri e() {
        return null;
    }
}
