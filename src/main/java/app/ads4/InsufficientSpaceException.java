package app.ads4;

import R8.f_2;
import R8.k_2;
import app.reporting.ErrorCode;

public final class InsufficientSpaceException extends VungleException {
    public InsufficientSpaceException() {
        this(null, 1, null);
    }

    /**
     * When bit 0 of mask is set, the default "No space left on device" message replaces message.
     */
    public InsufficientSpaceException(String message, int mask, f_2 defaultConstructorMarker) {
        this((mask & 1) != 0 ? "No space left on device" : message);
    }

    public InsufficientSpaceException(String msg) {
        super(ErrorCode.ASSET_FAILED_INSUFFICIENT_SPACE, msg, null);
        k_2.f(msg, "msg");
    }
}
