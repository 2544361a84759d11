/*
 * One Function0 class backs both lazy values of the socket manager: kind 0 builds a Gson, any
 * other kind builds an HTTP client through HttpClientFactory with 20L.
 */
package app.remote.socket;

import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import kotlin.jvm.internal.Lambda;
import app.net.HttpClientFactory;

// Lazy providers for the JSON mapper and the web socket client
public final class SocketFactory extends Lambda implements Function0 {
    public static final SocketFactory gsonFactory = new SocketFactory(0, 0);
    public static final SocketFactory timeoutFactory = new SocketFactory(0, 1);
    public final int kind;

    /**
     * The first argument is the arity handed to Lambda, 0 for both instances.
     */
    public SocketFactory(int i, int kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new Gson();
            default:
                return HttpClientFactory.createClient(20L);
        }
    }
}
