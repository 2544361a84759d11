/*
 * Error tagged with the out-of-memory code. It holds a caller message that must not be null.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class OutOfMemoryException extends VungleException {
    public OutOfMemoryException(String errorMessage) {
        super(ErrorCode.OUT_OF_MEMORY, errorMessage, null);
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
