/*
 * Callback notified when a view is shown and when it is hidden.
 */
package app.ads4;

public interface ViewCallback {
    void onShow();

    void onHide();
}
