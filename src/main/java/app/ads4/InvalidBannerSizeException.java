/*
 * Error for an invalid banner size. Its message is a fixed prefix followed by the placement id.
 */
package app.ads4;

import app.reporting.ErrorCode;
import app.util.StringBuilderUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InvalidBannerSizeException extends VungleException {
    public InvalidBannerSizeException() {
        this(null, 1, null);
    }

    public InvalidBannerSizeException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask drops the argument, so the no-argument constructor passes null as the
        // placement id.
        this((i & 1) != 0 ? null : str);
    }

    public InvalidBannerSizeException(String placementId) {
        super(ErrorCode.BANNER_VIEW_INVALID_SIZE, StringBuilderUtils.concat("Invalidate size for banner ad: ", placementId), null);
    }
}
