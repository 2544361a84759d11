package app.ads4;

import R8.k_2;
import app.reporting.ErrorCode;

/**
 * Like ReasonErrorException, the caller supplies both the error code and the message.
 */
public final class ReasonMessageException extends VungleException {
    public ReasonMessageException(ErrorCode reason, String msg) {
        super(reason, msg, null);
        k_2.f(reason, "reason");
        k_2.f(msg, "msg");
    }
}
