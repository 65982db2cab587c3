// Stand-in for the AndroidX ContentInfoCompat builder that app.ui.ContentCallbackHandler fills; never reached by the app.
package r0;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void c(Uri linkUri);

    void setExtras(Bundle extras);

    Object build();
}
