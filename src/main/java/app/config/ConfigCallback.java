package app.config;

/** Told on the main thread whether the remote config could be read. */
public interface ConfigCallback {
    void onConfigLoaded(Object config);

    void onConfigFailed();
}
