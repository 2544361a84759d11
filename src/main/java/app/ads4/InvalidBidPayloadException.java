/*
 * Fixed-message error used when a payload string cannot be turned into a data object.
 */
package app.ads4;

import app.reporting.ErrorCode;

public final class InvalidBidPayloadException extends VungleException {
    public InvalidBidPayloadException() {
        super(ErrorCode.INVALID_BID_PAYLOAD, "Unable to create data object from payload string.", null);
    }
}
