package adcore;

/** Told whether an ad load succeeded. */
public interface LoadCallback {
    void onLoaded();

    void onFailed(String message);
}
