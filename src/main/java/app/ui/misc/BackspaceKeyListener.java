/*
 * Sends the delete key through RokuApi as a backspace and reports the key as consumed, so the
 * view's own delete handling does not also run.
 */
package app.ui.misc;

import android.view.KeyEvent;
import android.view.View;

import com.zalralin.tv.remote.control.ui.dialog.KeyBoardInputDialog;

import tv.remote.net.RokuApi;

public final class BackspaceKeyListener implements View.OnKeyListener {
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean consumed = false;
        KeyBoardInputDialog dialog = KeyBoardInputDialog.currentDialog;
        // One backspace goes out per press and none on release.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            consumed = true;
            RokuApi.sendBackspace();
        }
        // Any other key, and the release of delete, returns false and keeps its default handling.
        return consumed;
    }
}
