// Stand-in for the Remote Config rollouts listener that app.ui.ContentCallbackHandler builds; never reached by the app.
package ab;

import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import t9.b_2;

public class f0_2 implements OnSuccessListener {
    public f0_2(qs component, Task task, b_2 subscriber, int kind) {
    }

    @Override
    public void onSuccess(Object result) {
    }
}
