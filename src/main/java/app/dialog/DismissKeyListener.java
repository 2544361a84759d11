/*
 * Key listener that closes the popup's window when Back is pressed and consumes the event; every
 * other key is left unhandled so normal dispatch continues.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.View;

public final class DismissKeyListener implements View.OnKeyListener {
    public final KeyPopup popup;

    public DismissKeyListener(KeyPopup popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Matches on key code only, so both the down and the up event of Back call dismiss.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popup.popupWindow.dismiss();
            return true;
        }

        return false;
    }
}
