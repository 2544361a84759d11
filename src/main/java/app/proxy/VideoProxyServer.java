package app.proxy;

import app.holder.SingletonHolder;
import app.net.HttpClientFactory;

import R8.k_2;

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
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Local HTTP server that streams proxyUrl's body as video/mp4. The upstream request carries no
 * Range header, so byte ranges are served by skipping bytes locally.
 */
public final class VideoProxyServer extends Y9.e {

    public String proxyUrl;

    public OkHttpClient httpClient;

    public VideoProxyServer(String hostname, int port) {
        super(hostname, port);
    }

    /**
     * Stops the server, then shuts down the client's dispatcher threads so pending calls end.
     * Shutdown errors are ignored, and instance is cleared even when nothing was running.
     */
    public static final void stopInstance() {
        VideoProxyServer server = instance;
        if (server != null) {
            server.i();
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
            server = factory.getInstance();
        }
        return server;
    }

    @Override
    public final ba.c c(Y9.b_2 httpRequest) {
        // Only a proxyVideo request with proxyUrl set is proxied. Anything else, including a null
        // request, goes to the base handler.
        String proxyUrl = this.proxyUrl;
        if (proxyUrl == null || proxyUrl.length() == 0 || httpRequest == null
                || !a9.h_2.A(httpRequest.g, "proxyVideo", false)) {
            return super.c(httpRequest);
        }
        String range = (String) httpRequest.j.get("range");
        Request build = new Request.Builder().get().url(this.proxyUrl == null ? "" : this.proxyUrl).build();
        Response response = null;
        try {
            // The client is built on the first proxied request and reused after that.
            if (this.httpClient == null) {
                this.httpClient = HttpClientFactory.createClient(null);
            }
            OkHttpClient okHttpClient = this.httpClient;
            k_2.c(okHttpClient);
            Call newCall = okHttpClient.newCall(build);
            try {
                // A failed call leaves response null, which falls through to the base handler.
                response = newCall.execute();
            } catch (Exception e) {
            }
        } catch (Exception e2) {
        }
        ba.c handle = null;
        if (response != null && response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                long contentLength = body.contentLength();
                BufferedInputStream bufferedInputStream = new BufferedInputStream(body.byteStream());
                if (range != null && range.length() != 0) {
                    // "bytes=100-" splits to ["100", ""]; the trailing empty part is dropped, so
                    // the end becomes contentLength - 1.
                    CharSequence rangeValue = a9.p.x(range, "bytes=", "");
                    Pattern pattern = Pattern.compile("-");
                    a9.h_2.Q(0);
                    Matcher matcher = pattern.matcher(rangeValue);
                    List parts;
                    if (!matcher.find()) {
                        parts = t1.a_2.f(rangeValue.toString());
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
                    List trimmed = E8.u.a;
                    ListIterator iterator = parts.listIterator(parts.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            trimmed = E8.l_2.N(parts, iterator.nextIndex() + 1);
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
                                // With an unknown length of -1 this gives -2, so no partial
                                // response is built.
                                longValue2 = contentLength - 1;
                            }
                        } catch (NumberFormatException e) {
                            longValue = -1;
                        }
                    }
                    // An end past the body is clamped. With length 1000, "bytes=900-5000" serves
                    // 900-999.
                    if (contentLength >= 0 && longValue2 >= contentLength) {
                        longValue2 = contentLength - 1;
                    }
                    // With length 1000, "bytes=100-199" gives 206, a length of 100 and
                    // Content-Range "bytes 100-199/1000". An end before the start skips this
                    // branch.
                    if (longValue >= 0 && longValue2 >= longValue) {
                        try {
                            // The upstream stream begins at byte 0, so the bytes before the start
                            // are read and discarded here.
                            bufferedInputStream.skip(longValue);
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }
                        handle = new ba.c(ba.d.PARTIAL_CONTENT, "video/mp4", bufferedInputStream, (longValue2 - longValue) + 1);
                        handle.a("Content-Range", "bytes " + longValue + "-" + longValue2 + "/" + contentLength);
                    }
                }
                // A missing, unparsable or rejected range sends the whole body with 200.
                if (handle == null) {
                    handle = new ba.c(ba.d.OK, "video/mp4", bufferedInputStream, contentLength);
                }
                handle.a("Accept-Ranges", "bytes");
                handle.a("Access-Control-Allow-Origin", "*");
                handle.a("Access-Control-Allow-Headers", "*");
                handle.a("TransferMode.DLNA.ORG", "Interactive");
                handle.a("RealTimeInfo.DLNA.ORG", "DLNA.ORG_TLAG=*");
                handle.a("Access-Control-Allow-Methods", "GET,HEAD,PUT,PATCH,POST,DELETE,OPTIONS");
                handle.a("contentFeatures.dlna.org", "DLNA.ORG_OP=01;DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01700000000000000000000000000000");
            }
        }
        // A failed or unsuccessful upstream response, or one with no body, goes to the base
        // handler.
        if (handle == null) {
            handle = super.c(httpRequest);
        }
        return handle;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final SingletonHolder factory = new SingletonHolder(2);

    public static VideoProxyServer instance;
}
