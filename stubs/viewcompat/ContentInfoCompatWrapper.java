// Stand-in for AndroidX's ContentInfoCompat platform wrapper interface (not public) that app.navigation.DynamicHolder implements; never reached by the app.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoCompatWrapper {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
