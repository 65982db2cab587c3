// Stand-in for the Remote Config rollouts fetcher that app.ui.ContentCallbackHandler calls; never reached by the app.
package pb;

import com.google.android.gms.tasks.Task;

public class b_2 {
    public Task b() {
        return null;
    }
}
