package callback;

/** Receives the Wi-Fi remote's cross-pad keys: 1-4 up/right/down/left, 5 OK, 0 outside. */
public interface OkTouchListener {

    void onKeyEvent(int key, boolean pressed);
}
