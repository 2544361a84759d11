/*
 * Handles the Done action of a text field by closing the current keyboard input dialog and hiding
 * the soft keyboard for the field's window.
 */
package app.ui.misc;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import dialogs.AppDialog;

import com.zalralin.tv.remote.control.ui.dialog.KeyBoardInputDialog;

public final class KeyboardDoneActionListener implements TextView.OnEditorActionListener {
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean consumed = false;
        KeyBoardInputDialog dialog = KeyBoardInputDialog.currentDialog;
        // Done is consumed even if the input method is inactive. Other
        // actions return false so default handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            consumed = true;
            InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The dialog is closed only while the input method reports active.
            if (inputManager.isActive()) {
                AppDialog currentDialog = KeyBoardInputDialog.currentDialog;
                // currentDialog may already be null; the keyboard is still hidden in that case.
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                // Flag 0 asks for the keyboard to be hidden without the implicit-only restriction.
                inputManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
        }
        return consumed;
    }
}
