package codec;

/**
 * Codec of the app's own cast-channel protocol strings, whose data is blanked in this tree; kind
 * picks the table. RokuRemote only keeps an instance.
 */
public final class Codec {
    public final int kind;

    public Codec(int kind) {
        this.kind = kind;
    }
}
