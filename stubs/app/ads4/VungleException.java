// Stand-in for Vungle SDK (not served): a Vungle error.
package app.ads4;

public class VungleException extends Exception {
    public VungleException(String message) {
        super(message);
    }
}
