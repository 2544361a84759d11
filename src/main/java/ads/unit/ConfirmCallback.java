package ads.unit;

/**
 * Runs the action that was waiting for an interstitial or a dialog to be confirmed or closed.
 */
public interface ConfirmCallback {
    void onResult();
}
