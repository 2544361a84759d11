/*
 * Builds an OkHttpClient whose connect, read and write timeouts all use one number of seconds. A
 * null, zero or negative argument falls back to 20, so createClient(0L) gives 20-second timeouts.
 */
package app.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class HttpClientFactory {
    public static OkHttpClient createClient(Long l) {
        if (l == null || l.longValue() <= 0) {
            l = 20L;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        OkHttpClient.Builder writeTimeout = builder.connectTimeout(l.longValue(), timeUnit).readTimeout(l.longValue(), timeUnit).writeTimeout(l.longValue(), timeUnit);
        return writeTimeout.build();
    }
}
