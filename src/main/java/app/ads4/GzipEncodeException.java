/*
 * Error for the gzip encode failure code. It holds a message that must not be null.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class GzipEncodeException extends VungleException {
    public GzipEncodeException(String msg) {
        super(ErrorCode.GZIP_ENCODE_ERROR, msg, null);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
