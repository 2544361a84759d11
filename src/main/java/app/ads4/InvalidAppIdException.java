/*
 * Error for the invalid app id code. It carries a caller message that must be non-null.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class InvalidAppIdException extends VungleException {
    public InvalidAppIdException(String msg) {
        super(ErrorCode.INVALID_APP_ID, msg, null);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
