package tv.remote.net;

/*
 * Used to encompass a boolean callback
 */
public interface BoolCallback {
    void onResult(boolean success);

}
