// Stand-in for an ads SDK internal that app.dialogs.TaskRunnable references; never reached by the app.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface o31 extends Executor {
}
