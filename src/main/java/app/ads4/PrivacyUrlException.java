package app.ads4;

import R8.k_2;
import app.reporting.ErrorCode;

public final class PrivacyUrlException extends VungleException {
    public PrivacyUrlException(String privacyUrl) {
        // String.concat throws NullPointerException when privacyUrl is null.
        super(ErrorCode.PRIVACY_URL_ERROR, "Failed to open privacy url: ".concat(privacyUrl), null);
        k_2.f(privacyUrl, "privacyUrl");
    }
}
