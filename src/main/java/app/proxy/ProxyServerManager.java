/*
 * Keeps one lazily created manager that owns a RetryingSocketServer WebSocket listener bound on
 * all interfaces at the current port. startServer builds a new server only when none exists or the
 * running flag is false, and it stops any old server first. The server writes back into this
 * manager's public fields: onStart sets running, and onError clears running, picks a new port and
 * calls startServer again until the retried flag is set.
 */
package app.proxy;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.net.InetSocketAddress;

public final class ProxyServerManager {

    public static final Lazy factory = LazyKt.lazy(ProxyServerManager::new);
    public static ProxyServerManager instance;
    public static int basePort;
    public boolean retried;
    public boolean running;
    public RetryingSocketServer server;
    public int port;

    // moves basePort by 10000 either way, clamps at zero and divides by 1000
    public static int computePort(boolean backward) {
        int i;
        if (backward) {
            i = basePort - 10000;
        } else {
            i = basePort + 10000;
        }
        // Example: basePort 25000 gives 35 forward and 15 backward, while basePort 5000 backward
        // gives -5000, which is clamped to 0.
        return (i < 0 ? 0 : i) / 1000;
    }

    public static final synchronized ProxyServerManager getInstance() {
        ProxyServerManager manager;
        // The synchronized modifier and this block both lock ProxyServerManager.class, so the
        // first factory.getValue() call runs under that lock.
        synchronized (ProxyServerManager.class) {
            manager = (ProxyServerManager) factory.getValue();
        }
        return manager;
    }

    public final void startServer() {
        RetryingSocketServer retryingSocketServer = this.server;
        // A server that exists but has not reached onStart yet also counts as not running, so it
        // is stopped and replaced.
        if (retryingSocketServer == null || !running) {
            try {
                if (retryingSocketServer != null) {
                    retryingSocketServer.stop();
                }
                // With port still at its default of 0, the bind asks the system for any free port.
                InetSocketAddress inetSocketAddress = new InetSocketAddress("0.0.0.0", this.port);
                retryingSocketServer = new RetryingSocketServer(this, inetSocketAddress);
                this.server = retryingSocketServer;
                // Address reuse lets the new server rebind a port that the stopped server released
                // only moments before.
                retryingSocketServer.setReuseAddr(true);
                retryingSocketServer = this.server;
                if (retryingSocketServer != null) {
                    // throws IllegalStateException when this server was started before
                    retryingSocketServer.start();
                }
            } catch (Exception e) {
                // A failure in stop, setup or start is swallowed, and running stays false, so a
                // later startServer call tries again.
                running = false;
                e.getMessage();
            }
        }
    }
}
