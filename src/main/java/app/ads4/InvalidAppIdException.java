package app.ads4;

import R8.k_2;
import app.reporting.ErrorCode;

/**
 * Reported under INVALID_APP_ID with the caller's message.
 */
public final class InvalidAppIdException extends VungleException {
    public InvalidAppIdException(String msg) {
        super(ErrorCode.INVALID_APP_ID, msg, null);
        k_2.f(msg, "msg");
    }
}
