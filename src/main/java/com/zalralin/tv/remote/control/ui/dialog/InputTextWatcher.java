/*
 * Text watcher shared by two dialogs and chosen by mode. Mode 0 keeps the EnterIpDialog's connect
 * button enabled only while its trimmed input is non-empty. Any other mode forwards typing in a
 * KeyBoardInputDialog to the Roku device through RokuApi. The owner is cast to the matching dialog
 * type on every callback, so the mode must agree with the dialog passed in or a ClassCastException
 * follows.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import dialogs.AppDialog;

import android.text.Editable;
import android.text.TextWatcher;

import tv.remote.net.RokuApi;

public final class InputTextWatcher implements TextWatcher {
    public final int mode;

    public InputTextWatcher(AppDialog dialog, int mode) {
        this.mode = mode;
        this.owner = dialog;
    }

    private final void handleBeforeChange(CharSequence s, int start, int count, int after) {
    }

    private final void handleChange(CharSequence s, int start, int count, int after) {
    }

    private final void handleAfterChange(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                EnterIpDialog enterIpDialog = (EnterIpDialog) owner;
                if (enterIpDialog.mEditText.getText() != null) {
                    enterIpDialog.mConnect.setEnabled(!enterIpDialog.mEditText.getText().toString().trim().isEmpty());
                }
                break;
            default:
                KeyBoardInputDialog keyBoardInputDialog = (KeyBoardInputDialog) owner;
                if (keyBoardInputDialog.mEditText.getText() != null) {
                    String text = keyBoardInputDialog.mEditText.getText().toString();
                    // A longer text sends its last character, a shorter one a backspace
                    if (text.length() > keyBoardInputDialog.mode) {
                        String sub = text.substring(text.length() - 1);
                        // A space is sent in its URL-encoded form, %20.
                        if (" ".equals(sub)) {
                            sub = "%20";
                        }
                        if ("@".equals(sub)) {
                            sub = "@";
                        }
                        RokuApi.sendText(sub);
                        keyBoardInputDialog.mode++;
                    } else {
                        RokuApi.sendBackspace();
                        keyBoardInputDialog.mode--;
                    }
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The same enable check also runs before each edit, so the button is updated on both sides
        // of a change.
        switch (mode) {
            case 0:
                EnterIpDialog enterIpDialog = (EnterIpDialog) owner;
                if (enterIpDialog.mEditText.getText() != null) {
                    enterIpDialog.mConnect.setEnabled(!enterIpDialog.mEditText.getText().toString().trim().isEmpty());
                }
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int count, int after) {
        switch (mode) {
        }
    }

    /**
     * Dialog whose views this watcher reads and updates; its expected type depends on mode.
     */
    public final AppDialog owner;
}
