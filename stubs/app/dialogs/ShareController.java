// Stand-in for an ads SDK internal that the restored app.dialogs listeners reference; never reached by the app.
package app.dialogs;

import android.content.Context;

public class ShareController {
    public Context context;
    public String token;
    public String payload;
}
