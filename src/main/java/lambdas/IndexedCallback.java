package lambdas;

/** A callback tag; kind says which handler it stands for. */
public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
