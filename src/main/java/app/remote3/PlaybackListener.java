package app.remote3;

/** Hears whether a cast sent over the socket started. */
public interface PlaybackListener {
    void onSuccess();

    /** The cast failed or stopped (message may be null). */
    void onFailed(String message);
}
