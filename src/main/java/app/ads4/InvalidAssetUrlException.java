/*
 * Error for the invalid asset URL code. The message comes from the caller and must not be null.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class InvalidAssetUrlException extends VungleException {
    public InvalidAssetUrlException(String msg) {
        super(ErrorCode.INVALID_ASSET_URL, msg, null);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
