/*
 * Generic error that takes any error code and message from the caller. Neither may be null.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class ReasonMessageException extends VungleException {
    public ReasonMessageException(ErrorCode reason, String msg) {
        super(reason, msg, null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
