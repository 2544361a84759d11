/*
 * Fixed-message error for an ad that closed without receiving a heartbeat.
 */
package app.ads4;

import app.reporting.ErrorCode;

public final class MissingHeartbeatException extends VungleException {
    public MissingHeartbeatException() {
        super(ErrorCode.AD_CLOSED_MISSING_HEARTBEAT, "Ad closed without receiving heartbeat", null);
    }
}
