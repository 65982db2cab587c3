// Stand-in for the Play services Tasks executor that runs callbacks directly.
package app.callbacks;

import java.util.concurrent.Executor;

public class CallbackExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
