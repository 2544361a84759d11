/*
 * Error tagged with the API request error code and carrying the given message. The non-null check
 * on the message runs after the superclass constructor.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class ApiRequestErrorException extends VungleException {
    public ApiRequestErrorException(String message) {
        super(ErrorCode.API_REQUEST_ERROR, message, null);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
