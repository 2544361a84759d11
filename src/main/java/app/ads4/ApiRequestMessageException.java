/*
 * Another error built on the API request error code. It holds a message supplied by the caller,
 * which must be non-null.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class ApiRequestMessageException extends VungleException {
    public ApiRequestMessageException(String msg) {
        super(ErrorCode.API_REQUEST_ERROR, msg, null);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
