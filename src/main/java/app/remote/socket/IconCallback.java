package app.remote.socket;

/** Receives a channel icon asked for over the socket. */
public interface IconCallback {
    void onIconLoaded(String channelId, String data);

    void onError(String message);
}
