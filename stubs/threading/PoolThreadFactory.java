// Stand-in for the Google Mobile Ads named thread factory.
package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PoolThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger(1);

    public PoolThreadFactory(String name, int kind) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AdWorker(" + name + ") #" + count.getAndIncrement());
    }
}
