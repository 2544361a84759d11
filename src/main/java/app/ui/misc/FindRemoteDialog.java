/*
 * Dialog tracked through a static instance field that dismiss resets to null. Detaching from the
 * window dismisses the tracked instance if it is still showing. SearchAgainClickListener reads its
 * view fields.
 */
package app.ui.misc;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dialogs.AppDialog;
import dialogs.DialogBuilder;

public final class FindRemoteDialog extends AppDialog {

    public static FindRemoteDialog instance;
    public ImageView refreshIcon;
    public TextView searchText;
    public ConstraintLayout searchLayout;

    @Override
    public final void dismiss() {
        super.dismiss();
        // Reset after each dismiss, so a later read finds null rather than a closed dialog.
        instance = null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FindRemoteDialog findRemoteDialog = instance;
        if (findRemoteDialog != null && findRemoteDialog.isShowing()) {
            instance.dismiss();
        }
    }

    public FindRemoteDialog(DialogBuilder builder) {
        super(builder);
    }
}
