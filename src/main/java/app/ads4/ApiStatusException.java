/*
 * Error for an unsuccessful API response. Its message is a fixed prefix followed by the given
 * status text.
 */
package app.ads4;

import app.reporting.ErrorCode;
import app.util.StringBuilderUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiStatusException extends VungleException {
    public ApiStatusException() {
        this(null, 1, null);
    }

    public ApiStatusException(String detail, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask means no detail was given, so the no-argument constructor passes null
        // as the status text.
        this((mask & 1) != 0 ? null : detail);
    }

    public ApiStatusException(String statusCode) {
        super(ErrorCode.API_FAILED_STATUS_CODE, StringBuilderUtils.concat("Failed to get a successful response: ", statusCode), null);
    }
}
