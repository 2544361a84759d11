/*
 * Error reporting that asset storage ran out of space.
 */
package app.ads4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class InsufficientSpaceException extends VungleException {
    public InsufficientSpaceException() {
        this(null, 1, null);
    }

    public InsufficientSpaceException(String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask selects the default text, so the no-argument constructor yields "No
        // space left on device". Otherwise the caller's message is used, and it must be non-null.
        this((mask & 1) != 0 ? "No space left on device" : message);
    }

    public InsufficientSpaceException(String msg) {
        super(ErrorCode.ASSET_FAILED_INSUFFICIENT_SPACE, msg, null);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
