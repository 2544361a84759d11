/*
 * Error whose code and message are both chosen by the caller. Each must be non-null, and both are
 * checked after the superclass constructor has run.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class ErrorReasonException extends VungleException {
    public ErrorReasonException(ErrorCode reason, String msg) {
        super(reason, msg, null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
