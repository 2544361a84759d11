package app.ads4;

import R8.k_2;
import app.reporting.ErrorCode;

/**
 * Lets the caller choose the error code and the message.
 */
public final class ReasonErrorException extends VungleException {
    public ReasonErrorException(ErrorCode reason, String errorMessage) {
        super(reason, errorMessage, null);
        k_2.f(reason, "reason");
        k_2.f(errorMessage, "errorMessage");
    }
}
