// Stand-in for the AndroidX ContentInfoCompat API 31 builder that app.ui.ContentCallbackHandler fills; never reached by the app.
package q2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import r0.c_2;

public class i_2 implements c_2 {
    public i_2(ClipData clip, int source) {
    }

    public void c(Uri linkUri) {
    }

    public void setExtras(Bundle extras) {
    }

    public Object build() {
        return null;
    }
}
