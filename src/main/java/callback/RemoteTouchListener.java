package callback;

/**
 * Told of each MNumKeyboardView key: 0-9 for a digit, 10 after a delete, 11 for OK.
 */
public interface RemoteTouchListener {
    void onKey(int value);
}
