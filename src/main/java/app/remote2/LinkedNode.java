package app.remote2;

import java.util.ArrayList;

/** A group of the grouped LRU map: its key, its values (a stack) and its ring neighbours. */
public final class LinkedNode {
    public final CacheKey key;
    public ArrayList values;
    public LinkedNode prev = this;
    public LinkedNode next = this;

    public LinkedNode(CacheKey key) {
        this.key = key;
    }
}
