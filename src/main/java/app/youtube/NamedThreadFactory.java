/*
 * Creates executor threads named by kind. Kind 0 numbers them "my-thread-N" and kind 1 numbers
 * them "RokuRemote#N", each from its own counter starting at 1. Kind 2 lets the JDK default
 * factory build the thread and prefixes its name, giving names such as "JmDNS pool-1-thread-1".
 */
package app.youtube;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    /**
     * Holds an AtomicInteger for kinds 0 and 1, or the default factory for kind 2; newThread casts
     * it to whatever its branch expects, so the two must match.
     */
    public final Object delegate;

    public NamedThreadFactory(int kind){
        this.kind = kind;
        switch (kind) {
            case 1:
                delegate = new AtomicInteger(1);
                break;
            case 2:
                delegate = Executors.defaultThreadFactory();
                break;
            default:
                delegate = new AtomicInteger(1);
                break;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind){
            case 0:
                Thread myThread = new Thread(
                        runnable,
                        "my-thread-" + ((AtomicInteger)delegate).getAndIncrement());
                myThread.getName();
                return myThread;
            case 1:
                return new Thread(
                        runnable, "RokuRemote#" + ((AtomicInteger)delegate).getAndIncrement());

            default:
                Thread t = ((ThreadFactory)delegate).newThread(runnable);
                t.setName("JmDNS " + t.getName());
                return t;

        }
    }
}
