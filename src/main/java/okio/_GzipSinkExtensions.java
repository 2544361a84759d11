package okio;

import runtime.NullChecks;

public final class _GzipSinkExtensions {
    /**
     * The null check rejects a null sink before any GzipSink is constructed.
     */
    public static final GzipSink gzip(Sink sink) {
        NullChecks.checkParameterNotNull(sink, "<this>");
        return new GzipSink(sink);
    }
}
