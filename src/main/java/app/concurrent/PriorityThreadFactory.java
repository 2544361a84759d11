/*
 * Creates pool threads named from a format pattern decoded once at class load, numbers them with
 * an atomic counter and raises each to the highest Java thread priority.
 */
package app.concurrent;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityThreadFactory implements ThreadFactory {
    public static final String namePattern;
    public final AtomicInteger count = new AtomicInteger(0);

    static {
        // the pattern is stored XOR-encoded with a repeating key
        byte[] encoded = {-25, 69, 3, 127, -12, 108, -71, -68};
        byte[] key = {-76, 1, 72, 92, -100, 79, -100, -40};
        int length = encoded.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        while (i < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        namePattern = new String(encoded, StandardCharsets.UTF_8);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // getAndIncrement gives the first thread 0 and each later thread the next number, with no
        // repeats even when threads are created concurrently.
        thread.setName(String.format(namePattern, Integer.valueOf(this.count.getAndIncrement())));
        thread.setPriority(10);
        return thread;
    }
}
