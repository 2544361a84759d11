/*
 * Error for the SDK-not-initialized code. It carries a caller message that is checked to be
 * non-null.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class SdkNotInitializedException extends VungleException {
    public SdkNotInitializedException(String message) {
        super(ErrorCode.SDK_NOT_INITIALIZED, message, null);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
