/*
 * Creates pool threads named from a format pattern that is decoded once when the class loads,
 * numbering each thread from a per-factory atomic counter.
 */
package app.concurrent;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public static final String namePattern;
    public final AtomicInteger count = new AtomicInteger(0);

    static {
        // the pattern is stored XOR-encoded with a repeating key
        byte[] encoded = {56, 45, -120, 107, 64, 30};
        byte[] key = {107, 105, -61, 72, 101, 122, 51, 29};
        int length = encoded.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // The key index wraps to 0 when it reaches the key length; with 6 encoded bytes and an
        // 8-byte key it never wraps, so only the first six key bytes are used.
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
        thread.setName(String.format(namePattern, Integer.valueOf(this.count.getAndIncrement())));
        return thread;
    }
}
