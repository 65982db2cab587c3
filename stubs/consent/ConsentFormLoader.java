// Stand-in for the UMP consent loader: runs the update request on the calling thread.
package consent;

import java.util.concurrent.Executor;

public class ConsentFormLoader {
    public final Executor executor = Runnable::run;
}
