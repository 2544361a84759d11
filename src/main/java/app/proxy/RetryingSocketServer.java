/*
 * WebSocket server that ignores opened connections, closes and messages, and only reports its
 * lifecycle to the owning ProxyServerManager. It does this by writing that manager's public
 * running, retried and port fields. onStart marks the manager running. onError marks it stopped
 * and, while retried is still false, moves the manager to a random port and calls back into
 * startServer, which replaces this server.
 */
package app.proxy;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Random;

public final class RetryingSocketServer extends WebSocketServer {

    public final ProxyServerManager manager;

    public RetryingSocketServer(ProxyServerManager manager, InetSocketAddress inetSocketAddress) {
        super(inetSocketAddress);
        this.manager = manager;
    }

    // on the first failure the manager restarts once on a random port
    @Override
    public final void onError(WebSocket webSocket, Exception exc) {
        ProxyServerManager manager = this.manager;
        manager.running = false;
        if (!manager.retried) {
            // nextInt(42000) yields 0 to 41999, so the new port falls between 1024 and 43023 and
            // stays above the privileged range.
            manager.port = new Random().nextInt(42000) + 1024;
            manager.startServer();
            manager.retried = true;
        }
    }

    @Override
    public final void onStart() {
        manager.running = true;
    }

    @Override
    public final void onOpen(WebSocket webSocket, ClientHandshake handshake) {
    }

    @Override
    public final void onClose(WebSocket webSocket, int code, String reason, boolean remote) {
    }

    @Override
    public final void onMessage(WebSocket webSocket, String message) {
    }
}
