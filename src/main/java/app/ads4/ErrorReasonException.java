package app.ads4;

import R8.k_2;
import app.reporting.ErrorCode;

/**
 * The caller supplies both the error code and the message.
 */
public final class ErrorReasonException extends VungleException {
    public ErrorReasonException(ErrorCode reason, String msg) {
        super(reason, msg, null);
        k_2.f(reason, "reason");
        k_2.f(msg, "msg");
    }
}
