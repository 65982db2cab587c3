// Stand-in for the Play services Tasks main-thread executor.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutors {
    public static final Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);
}
