/*
 * Error for an invalid placement id. For id "p1" the message reads "Placement 'p1' is invalid". A
 * null id fails the non-null check.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;
import app.util.StringBuilderUtils;

public final class InvalidPlacementException extends VungleException {
    public InvalidPlacementException(String placementId) {
        super(ErrorCode.INVALID_PLACEMENT_ID, StringBuilderUtils.concat("Placement '", placementId, "' is invalid"), null);
        Intrinsics.checkNotNullParameter(placementId, "placementId");
    }
}
