/*
 * Handles the button callbacks of the privacy-policy dialog; the kind chosen at construction
 * decides what a click does.
 */
package app.actions;

import app.web.PrivacyPolicyWebView;

import dialogs.AppDialog;
import dialogs.DialogBuilder;

/** Button callbacks of the privacy-policy dialog; kind 2 closes it and frees its page. */
public final class DialogClickListener implements DialogBuilder.ButtonCallback {
    public final PrivacyPolicyWebView webView;
    public final int kind;

    public DialogClickListener(PrivacyPolicyWebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public void onClick(AppDialog dialog) {
        // Only kind 2 acts: the dialog is dismissed before its page is destroyed. Every other kind
        // ignores the click.
        switch (kind) {
            case 2:
                dialog.dismiss();
                webView.destroy();
                return;
            default:
                return;
        }
    }
}
