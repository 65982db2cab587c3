// Stand-in for AndroidX's InputContentInfoCompat implementation (not public) that app.ui.ContentCallbackHandler reads; never reached by the app.
package viewcompat;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentInfoCompatImpl {
    public void requestPermission() {
    }

    public Object getInputContentInfo() {
        return null;
    }

    public ClipDescription getDescription() {
        return null;
    }

    public Uri getContentUri() {
        return null;
    }

    public Uri getLinkUri() {
        return null;
    }
}
