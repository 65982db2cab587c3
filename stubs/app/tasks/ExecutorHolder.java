// Stand-in for the Play services Tasks default executor holder.
package app.tasks;

import app.callbacks.CallbackExecutor;

public final class ExecutorHolder {
    public static final CallbackExecutor defaultExecutor = new CallbackExecutor();
}
