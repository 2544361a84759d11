/*
 * Subclass of c taking a caller-given type, or type 1002 with a message.
 */
package J9;

public final class e extends c {
    public e(int type) {
        super(type);
    }

    public e(String message) {
        super(1002, message);
    }
}
