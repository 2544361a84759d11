package app.remote.socket;

/** Waits for the channel list asked for over the socket. */
public interface AppsListener {
    /** The list could not be fetched. */
    void onFailure();
}
