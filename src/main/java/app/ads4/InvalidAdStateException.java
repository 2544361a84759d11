package app.ads4;

import R8.f_2;
import R8.k_2;
import app.reporting.ErrorCode;

public final class InvalidAdStateException extends VungleException {
    /**
     * When bit 1 of mask (value 2) is set, "Ad state is invalid" replaces errorMessage. The reason
     * is always kept.
     */
    public InvalidAdStateException(ErrorCode loggableReason, String errorMessage, int mask, f_2 marker) {
        this(loggableReason, (mask & 2) != 0 ? "Ad state is invalid" : errorMessage);
    }

    public InvalidAdStateException(ErrorCode loggableReason, String errorMessage) {
        super(loggableReason, errorMessage, null);
        k_2.f(loggableReason, "loggableReason");
        k_2.f(errorMessage, "errorMessage");
    }
}
