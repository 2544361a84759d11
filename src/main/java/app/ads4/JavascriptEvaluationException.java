/*
 * Error for a failed JavaScript evaluation. It carries its own error code and a non-null message
 * from the caller.
 */
package app.ads4;

import kotlin.jvm.internal.Intrinsics;
import app.reporting.ErrorCode;

public final class JavascriptEvaluationException extends VungleException {
    public JavascriptEvaluationException(String msg) {
        super(ErrorCode.EVALUATE_JAVASCRIPT_FAILED, msg, null);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
