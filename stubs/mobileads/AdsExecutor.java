// Stand-in for an ads SDK executor that app.dialogs.TaskRunnable references; never reached by the app.
package mobileads;

import java.util.concurrent.Executor;

public interface AdsExecutor extends Executor {
}
