/*
 * Handles one key of the numeric keyboard view: it maps the key's code to a value, edits the
 * view's shared numText buffer and total count, then reports the value to the view's
 * keyboardCallback when one is set.
 */
package callback;

import android.view.View;

import com.zalralin.tv.remote.control.ui.custom.MNumKeyboardView;

/**
 * Click on one MNumKeyboardView key. code: 0 is digit 0, 5..11 are digits 1..7, 1 and 2 are
 * digits 8 and 9, 3 deletes the last digit, 4 is OK.
 */
public final class KeyClickListener implements View.OnClickListener {
    private static final int[] DIGITS = {0, 8, 9, -1, -1, 1, 2, 3, 4, 5, 6, 7};

    public final MNumKeyboardView keyboard;
    public final int code;

    public KeyClickListener(MNumKeyboardView keyboard, int code) {
        this.keyboard = keyboard;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        StringBuilder text = keyboard.numText;
        int value;
        if (code == 3) {
            if (text.length() > 0) {
                text.deleteCharAt(text.length() - 1);
            }
            // Sent even when there was nothing to delete.
            value = 10;
        } else if (code == 4) {
            value = 11;
        } else {
            // Codes 3 and 4 never reach this lookup; for example, code 6 gives DIGITS[6] = 2,
            // which appends "2" and reports 2.
            value = DIGITS[code];
            text.append(value);
            keyboard.total++;
        }
        RemoteTouchListener callback = keyboard.keyboardCallback;
        if (callback != null) {
            callback.onKey(value);
        }
    }
}
