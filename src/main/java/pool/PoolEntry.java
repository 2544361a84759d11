package pool;

/** A reusable pair kept in a pool. */
public class PoolEntry {
    public Object first;
    public Object second;
}
