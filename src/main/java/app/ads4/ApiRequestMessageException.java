package app.ads4;

import R8.k_2;
import app.reporting.ErrorCode;

/**
 * Shares API_REQUEST_ERROR with ApiRequestErrorException and differs only in name.
 */
public final class ApiRequestMessageException extends VungleException {
    public ApiRequestMessageException(String msg) {
        super(ErrorCode.API_REQUEST_ERROR, msg, null);
        k_2.f(msg, "msg");
    }
}
