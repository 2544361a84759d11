package app.proxy;

import R8.k_2;

import java.net.InetSocketAddress;
import java.util.Random;

public final class RetryingSocketServer extends O9.c {

    public final ProxyServerManager manager;

    public RetryingSocketServer(ProxyServerManager manager, InetSocketAddress inetSocketAddress) {
        super(inetSocketAddress);
        this.manager = manager;
    }

    // on the first failure the manager restarts once on a random port
    @Override
    public final void e(G9.d webSocket, Exception exc) {
        k_2.f(webSocket, "webSocket");
        ProxyServerManager manager = this.manager;
        // The manager is marked not running so that startServer will build a new server.
        manager.running = false;
        if (!manager.retried) {
            // Gives a port from 1024 to 43023.
            manager.port = new Random().nextInt(42000) + 1024;
            manager.startServer();
            manager.retried = true;
        }
    }

    /**
     * Marks the manager running once the server has started.
     */
    @Override
    public final void f() {
        manager.running = true;
    }
}
