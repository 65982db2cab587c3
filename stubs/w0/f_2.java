// Stand-in for the AndroidX InputContentInfoCompat API 25 wrapper that app.navigation.DynamicHolder builds; never reached by the app.
package w0;

import android.content.ClipDescription;
import android.net.Uri;

public class f_2 {
    public f_2(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
