// Stand-in for the AndroidX ContentInfoCompat compat builder that app.ui.ContentCallbackHandler fills; never reached by the app.
package r0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class d_2 implements c_2 {
    public ClipData w;
    public int x;

    public void c(Uri linkUri) {
    }

    public void setExtras(Bundle extras) {
    }

    public Object build() {
        return null;
    }
}
