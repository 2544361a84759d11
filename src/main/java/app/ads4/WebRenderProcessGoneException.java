/*
 * Error for a WebView whose rendering process is gone. It carries the WebView error code and a
 * fixed prefix in front of the detail.
 */
package app.ads4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.reporting.ErrorCode;
import app.util.StringBuilderUtils;

public final class WebRenderProcessGoneException extends VungleException {
    public WebRenderProcessGoneException() {
        this(null, 1, null);
    }

    public WebRenderProcessGoneException(String detail, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask discards the detail, so the no-argument constructor passes null as the
        // detail text.
        this((mask & 1) != 0 ? null : detail);
    }

    public WebRenderProcessGoneException(String detail) {
        super(
                ErrorCode.WEBVIEW_ERROR,
                StringBuilderUtils.concat("WebRenderingProcessGone: ", detail),
                null);
    }
}
