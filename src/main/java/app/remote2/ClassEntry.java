package app.remote2;

import java.util.concurrent.ConcurrentHashMap;

/** The cached results of one class, by key. */
public final class ClassEntry {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
