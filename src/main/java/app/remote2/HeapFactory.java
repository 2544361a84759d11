package app.remote2;

/** Picks the memory pool a fetcher decodes into; kind names it. */
public final class HeapFactory {
    public final int kind;

    public HeapFactory(int kind) {
        this.kind = kind;
    }
}
