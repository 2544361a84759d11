package app.remote2;

/** A key of the grouped LRU map; offer() hands a duplicate key back to its pool. */
public interface CacheKey {
    void offer();
}
