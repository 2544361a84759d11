package callback;

/** A callback tag; kind says which handler it stands for. */
public final class Callback {
    public final int kind;

    public Callback(int kind) {
        this.kind = kind;
    }
}
