// Stand-in for AndroidX's ContentInfoCompat builder interface (not public) that app.ui.ContentCallbackHandler fills; never reached by the app.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface ContentInfoBuilderCompat {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
