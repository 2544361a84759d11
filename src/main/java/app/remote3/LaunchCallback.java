package app.remote3;

/** Hears the answer to a channel launch or status request sent over the socket. */
public interface LaunchCallback {
    void onSuccess();

    void onFailed(String message);
}
