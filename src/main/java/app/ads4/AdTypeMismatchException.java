/*
 * Error raised when ad and placement types differ. The message begins with the placement id, e.g.
 * "p1 Ad type does not match with placement type".
 */
package app.ads4;

import app.reporting.ErrorCode;
import app.text.StringConcat;

public final class AdTypeMismatchException extends VungleException {
    public AdTypeMismatchException(String placementId) {
        super(ErrorCode.PLACEMENT_AD_TYPE_MISMATCH, StringConcat.concat(placementId, " Ad type does not match with placement type"), null);
    }
}
