/*
 * Error with a code and message chosen by the caller, both checked for null after construction. It
 * matches ReasonMessageException apart from its parameter names.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class ReasonErrorException extends VungleException {
    public ReasonErrorException(ErrorCode reason, String errorMessage) {
        super(reason, errorMessage, null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    }
}
