/*
 * Subclass of c fixing type 1002 with a caller message, or 1009 with a fixed message.
 */
package J9;

public final class d extends c {
    public d(String message) {
        super(1002, message);
    }

    public d() {
        super(1009, "Payloadsize is to big...");
    }
}
