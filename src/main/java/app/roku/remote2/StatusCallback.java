/*
 * Receives whether an ECP command response carried status "200"; EcpWebSocketListener also calls
 * it with false when the status is missing.
 */
package app.roku.remote2;

public interface StatusCallback {
    void onStatus(boolean isSuccess);
}
