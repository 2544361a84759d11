/*
 * Callback that receives a single boolean result through onResult2.
 */
package app.ui.misc;

public interface OnResultCallback {
    void onResult2(boolean isTyping);
}
