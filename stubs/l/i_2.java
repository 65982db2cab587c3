// Stand-in for the AndroidX ContentInfoCompat platform wrapper interface that app.navigation.DynamicHolder implements; never reached by the app.
package l;

import android.content.ClipData;
import android.view.ContentInfo;

public interface i_2 {
    ClipData a();

    int b();

    ContentInfo d();

    int l();
}
