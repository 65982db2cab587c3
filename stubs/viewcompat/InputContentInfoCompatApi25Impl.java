// Stand-in for AndroidX's InputContentInfoCompat API 25 implementation (not public) that app.navigation.DynamicHolder builds; never reached by the app.
package viewcompat;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentInfoCompatApi25Impl {
    public InputContentInfoCompatApi25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
