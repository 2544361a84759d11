package app.ads4;

import R8.k_2;
import app.reporting.ErrorCode;

/**
 * Reported under EVALUATE_JAVASCRIPT_FAILED with the caller's message.
 */
public final class JavascriptEvaluationException extends VungleException {
    public JavascriptEvaluationException(String msg) {
        super(ErrorCode.EVALUATE_JAVASCRIPT_FAILED, msg, null);
        k_2.f(msg, "msg");
    }
}
