/*
 * Error for the invalid event id code. It holds a message supplied by the caller, which must not
 * be null.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class InvalidEventIdException extends VungleException {
    public InvalidEventIdException(String msg) {
        super(ErrorCode.INVALID_EVENT_ID_ERROR, msg, null);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
