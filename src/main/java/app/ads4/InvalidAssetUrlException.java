package app.ads4;

import R8.k_2;
import app.reporting.ErrorCode;

/**
 * Reported under INVALID_ASSET_URL with the caller's message.
 */
public final class InvalidAssetUrlException extends VungleException {
    public InvalidAssetUrlException(String msg) {
        super(ErrorCode.INVALID_ASSET_URL, msg, null);
        k_2.f(msg, "msg");
    }
}
