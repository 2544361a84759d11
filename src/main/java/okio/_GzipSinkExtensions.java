/*
 * Wraps a sink in a GzipSink, rejecting a null receiver first.
 */
package okio;

import kotlin.jvm.internal.Intrinsics;

public final class _GzipSinkExtensions {
    public static final GzipSink gzip(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "<this>");
        return new GzipSink(sink);
    }
}
