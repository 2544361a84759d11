/*
 * Lazily builds one shared OkHttp client; synchronization keeps concurrent first callers from
 * creating two.
 */
package app.util2;

import okhttp3.OkHttpClient;

public abstract class HttpClientHolder {

    public static OkHttpClient client;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
