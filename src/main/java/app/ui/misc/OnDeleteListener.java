/*
 * Callback with no arguments, called to report that a delete has happened.
 */
package app.ui.misc;

public interface OnDeleteListener {
    void onDelete();
}
