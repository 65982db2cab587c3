// Stand-in for the AndroidX WebKit start-up config boundary interface that app.navigation.DynamicHolder implements; never reached by the app.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Executor;

public interface WebViewStartUpConfigBoundaryInterface {
    boolean shouldRunUiThreadStartUpTasks();

    Executor getBackgroundExecutor();
}
