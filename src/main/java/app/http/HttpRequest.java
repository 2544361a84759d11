/*
 * Sends one HTTP request with HttpURLConnection and buffers the whole reply in memory. The result
 * is an AdWrapper whose second argument is always -1 here. Only a method value of 2 changes the
 * connection; every other value keeps HttpURLConnection's default GET.
 */
package app.http;

import ads.wrapper.AdWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A plain HTTP request; the method is 0 DISCOVERY (sent as GET), 1 GET or 2 POST with body. */
public final class HttpRequest {
    public final String url;
    public final String body;
    public final int method;

    public HttpRequest(String url, String body, int method) {
        this.url = url;
        this.body = body;
        this.method = method;
    }

    /** Sends the request; the result's target is the response body (a ByteArrayOutputStream), null on a non-2xx code. */
    public AdWrapper execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Both waits are capped at 6000 ms, and a timeout reaches the caller as an IOException.
        connection.setConnectTimeout(6000);
        connection.setReadTimeout(6000);
        try {
            if (method == 2) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                // A null body still sends a POST, with zero bytes.
                out.write(body == null ? new byte[0] : body.getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            // Any status outside 200 to 299 gives a null target instead of an exception. For
            // example, 204 passes and 404 gives null.
            if (code < 200 || code >= 300) {
                return new AdWrapper(null, -1);
            }
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                result.write(buffer, 0, n);
            }
            in.close();
            return new AdWrapper(result, -1);
        } finally {
            // This runs on success, on a non-2xx code and on an exception alike.
            connection.disconnect();
        }
    }
}
