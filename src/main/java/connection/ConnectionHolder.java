package connection;

/**
 * Holds the session running over the current device connection; a new connection stops it.
 */
public final class ConnectionHolder {

    /** A running session that can be stopped. */
    public interface Session {
        void stop();
    }

    /** The session of the connected device, or null. */
    public static Session session;

    private ConnectionHolder() {
    }
}
