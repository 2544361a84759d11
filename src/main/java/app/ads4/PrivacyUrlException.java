/*
 * Error for a privacy URL that failed to open. The URL is appended to a fixed prefix to form the
 * message.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class PrivacyUrlException extends VungleException {
    public PrivacyUrlException(String privacyUrl) {
        super(ErrorCode.PRIVACY_URL_ERROR, "Failed to open privacy url: ".concat(privacyUrl), null);
        Intrinsics.checkNotNullParameter(privacyUrl, "privacyUrl");
    }
}
