/*
 * Lazily maps each class to its own ClassEntry, shared across threads.
 */
package app.remote2;

import java.util.concurrent.ConcurrentHashMap;

/** One ClassEntry per class, made on first use. */
public final class ClassMap {
    private final ConcurrentHashMap<Class<?>, ClassEntry> entries = new ConcurrentHashMap<>();

    public ClassEntry get(Class<?> type) {
        ClassEntry entry = entries.get(type);
        if (entry == null) {
            // putIfAbsent followed by a re-read means racing callers all get the single entry that
            // was stored.
            entries.putIfAbsent(type, new ClassEntry());
            entry = entries.get(type);
        }
        return entry;
    }
}
