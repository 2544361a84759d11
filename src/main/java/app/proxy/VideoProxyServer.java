/*
 * NanoHTTPD server, lazily created with a null hostname (which NanoHTTPD binds on every interface)
 * and port 42955, that relays one remote video address to local clients. serve fetches proxyUrl
 * with OkHttp for each request whose URI contains proxyVideo, and it honours a single byte Range
 * by skipping into the remote stream. It answers as video/mp4 with CORS and DLNA headers, and any
 * other request or failed fetch falls through to NanoHTTPD's default serve. stopInstance stops the
 * server held in the static instance field and shuts down its OkHttp dispatcher threads.
 */
package app.proxy;

import app.net.HttpClientFactory;

import fi.iki.elonen.NanoHTTPD;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public final class VideoProxyServer extends NanoHTTPD {

    /**
     * The single remote address that every proxyVideo request fetches; while it is null or empty,
     * every request goes to the default serve.
     */
    public String proxyUrl;

    /**
     * Built on the first proxied request through HttpClientFactory.createClient(null) and reused
     * afterwards; stopInstance shuts down its dispatcher executor.
     */
    public OkHttpClient httpClient;

    public VideoProxyServer(String hostname, int port) {
        super(hostname, port);
    }

    /**
     * Failures during the client shutdown are swallowed, and instance is cleared even when it was
     * already null.
     */
    public static final void stopInstance() {
        VideoProxyServer server = instance;
        if (server != null) {
            server.stop();
            try {
                OkHttpClient okHttpClient = server.httpClient;
                if (okHttpClient != null) {
                    Dispatcher dispatcher = okHttpClient.dispatcher();
                    if (dispatcher != null) {
                        ExecutorService executorService = dispatcher.executorService();
                        if (executorService != null) {
                            executorService.shutdownNow();
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        instance = null;
    }

    public static final synchronized VideoProxyServer getInstance() {
        VideoProxyServer server;
        synchronized (VideoProxyServer.class) {
            server = (VideoProxyServer) factory.getValue();
        }
        return server;
    }

    @Override
    public final Response serve(IHTTPSession httpRequest) {
        String proxyUrl = this.proxyUrl;
        // The contains check is a case-sensitive substring match anywhere in the URI, so
        // /a/proxyVideo.mp4 matches but /ProxyVideo does not.
        if (proxyUrl == null || proxyUrl.length() == 0 || httpRequest == null
                || !StringsKt.contains(httpRequest.getUri(), "proxyVideo", false)) {
            return super.serve(httpRequest);
        }
        // NanoHTTPD stores header names in lower case, so this key finds a client's Range header.
        String range = (String) httpRequest.getHeaders().get("range");
        // The outgoing request is a plain GET, and no incoming headers are forwarded, so the
        // remote server always sends the whole file from byte 0.
        Request build = new Request.Builder().get().url(this.proxyUrl == null ? "" : this.proxyUrl).build();
        okhttp3.Response response = null;
        try {
            // Any failure while creating the client or executing the call leaves response null,
            // which leads to the default serve at the end.
            if (this.httpClient == null) {
                this.httpClient = HttpClientFactory.createClient(null);
            }
            OkHttpClient okHttpClient = this.httpClient;
            Intrinsics.checkNotNull(okHttpClient);
            Call newCall = okHttpClient.newCall(build);
            try {
                response = newCall.execute();
            } catch (Exception e) {
            }
        } catch (Exception e2) {
        }
        Response handle = null;
        if (response != null && response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                // contentLength is -1 when the remote length is unknown, and that value skips the
                // end clamp below.
                long contentLength = body.contentLength();
                BufferedInputStream bufferedInputStream = new BufferedInputStream(body.byteStream());
                if (range != null && range.length() != 0) {
                    // Trace: "bytes=100-199" becomes ["100","199"]; "bytes=500-" splits to
                    // ["500",""] and trims to ["500"]; "bytes=-500" yields "" as the start, which
                    // fails to parse, so the client gets the full 200 response.
                    CharSequence rangeValue = StringsKt.replace(range, "bytes=", "", false);
                    Pattern pattern = Pattern.compile("-");
                    // A limit of 0 means the split below has no cap on how many pieces it
                    // produces.
                    StringsKt.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(rangeValue);
                    List parts;
                    if (!matcher.find()) {
                        parts = CollectionsKt.listOf(rangeValue.toString());
                    } else {
                        ArrayList pieces = new ArrayList(10);
                        int index = 0;
                        do {
                            pieces.add(rangeValue.subSequence(index, matcher.start()).toString());
                            index = matcher.end();
                        } while (matcher.find());
                        pieces.add(rangeValue.subSequence(index, rangeValue.length()).toString());
                        parts = pieces;
                    }
                    // drop trailing empty parts
                    List trimmed = CollectionsKt.emptyList();
                    // This walks back to the last non-empty piece and keeps everything up to it;
                    // if all pieces are empty, as with "bytes=-", trimmed stays empty and no
                    // partial reply is built.
                    ListIterator iterator = parts.listIterator(parts.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                    String[] values = (String[]) trimmed.toArray(new String[0]);
                    long longValue = -1;
                    long longValue2 = -1;
                    if (values.length > 0) {
                        try {
                            longValue = Long.parseLong(values[0]);
                            if (values.length > 1) {
                                longValue2 = Long.parseLong(values[1]);
                            } else {
                                // An open range runs to the last byte, and with an unknown length
                                // this end becomes -2, which later fails the start check.
                                longValue2 = contentLength - 1;
                            }
                        } catch (NumberFormatException e) {
                            // A parse failure in either value resets the start, and that alone
                            // blocks the partial response.
                            longValue = -1;
                        }
                    }
                    // Example: with a length of 1000, a range of 900-1500 is clamped to 900-999.
                    if (contentLength >= 0 && longValue2 >= contentLength) {
                        longValue2 = contentLength - 1;
                    }
                    // A start past the clamped end, such as 1200 with a length of 1000, falls back
                    // to the full 200 response.
                    if (longValue >= 0 && longValue2 >= longValue) {
                        try {
                            long remaining = longValue;
                            // skip may advance fewer bytes than asked, or none at all, on a
                            // network stream; reading one byte then tests for end of stream and
                            // counts as one skipped byte.
                            while (remaining > 0) {
                                long skipped = bufferedInputStream.skip(remaining);
                                if (skipped <= 0) {
                                    if (bufferedInputStream.read() == -1) {
                                        break;
                                    }
                                    skipped = 1;
                                }
                                remaining -= skipped;
                            }
                        } catch (IOException e) {
                            // An IOException while skipping leaves serve as an unchecked exception
                            // instead of reaching the fallback.
                            throw sneakyThrow(e);
                        }
                        // Example: range 100-199 declares 100 bytes, and the header reads "bytes
                        // 100-199/1000".
                        handle = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, "video/mp4", bufferedInputStream, (longValue2 - longValue) + 1);
                        handle.addHeader("Content-Range", "bytes " + longValue + "-" + longValue2 + "/" + contentLength);
                    }
                }
                if (handle == null) {
                    handle = newFixedLengthResponse(Response.Status.OK, "video/mp4", bufferedInputStream, contentLength);
                }
                // These headers go on both the 200 and the 206 reply.
                handle.addHeader("Accept-Ranges", "bytes");
                handle.addHeader("Access-Control-Allow-Origin", "*");
                handle.addHeader("Access-Control-Allow-Headers", "*");
                handle.addHeader("TransferMode.DLNA.ORG", "Interactive");
                handle.addHeader("RealTimeInfo.DLNA.ORG", "DLNA.ORG_TLAG=*");
                handle.addHeader("Access-Control-Allow-Methods", "GET,HEAD,PUT,PATCH,POST,DELETE,OPTIONS");
                handle.addHeader("contentFeatures.dlna.org", "DLNA.ORG_OP=01;DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01700000000000000000000000000000");
            }
        }
        // Successful responses stay open because NanoHTTPD reads their stream while it sends the
        // reply.
        if (response != null && !response.isSuccessful()) {
            response.close();
        }
        if (handle == null) {
            handle = super.serve(httpRequest);
        }
        return handle;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final Lazy factory = LazyKt.lazy(() -> new VideoProxyServer(null, 42955));

    public static VideoProxyServer instance;
}
