/*
 * Error whose code is chosen by the caller and whose message falls back to a generic invalid-state
 * text.
 */
package app.ads4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class InvalidAdStateException extends VungleException {
    public InvalidAdStateException(ErrorCode loggableReason, String errorMessage, int mask, DefaultConstructorMarker marker) {
        // The default flag here is bit 2, because the message is the second parameter. Mask 2
        // replaces any given message with "Ad state is invalid".
        this(loggableReason, (mask & 2) != 0 ? "Ad state is invalid" : errorMessage);
    }

    public InvalidAdStateException(ErrorCode loggableReason, String errorMessage) {
        super(loggableReason, errorMessage, null);
        Intrinsics.checkNotNullParameter(loggableReason, "loggableReason");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
