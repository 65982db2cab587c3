// Stand-in for AndroidX's ContentInfoCompat compat builder (not public) that app.ui.ContentCallbackHandler fills; never reached by the app.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public class ContentInfoBuilderCompatImpl implements ContentInfoBuilderCompat {
    public ClipData clip;
    public int source;

    public void setLinkUri(Uri linkUri) {
    }

    public void setExtras(Bundle extras) {
    }

    public ContentInfoCompat build() {
        return null;
    }
}
