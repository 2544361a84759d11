/*
 * Asks the user to confirm deleting a remote and reports the choice through a Callback. The
 * constructor binds the views with ButterKnife, sizes the window and stores the callback, and
 * click routes button taps to that callback. Detaching from the window releases the bindings, and
 * stopping dismisses the dialog held in the static currentDialog field.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import b.c.a.g_2;
import b.u.b.a.a.h.h_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalralin.tv.remote.control.R;

public class DeleteRemoteDialog
    extends g_2 {

    public final Callback callback;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public final Unbinder unbinder;

    public static DeleteRemoteDialog currentDialog;

    public DeleteRemoteDialog(a builder, Callback callback) {
        super(builder);

        // Builds the generated binding against c.p, which fills tvTitle and wires both buttons to
        // click; the returned Unbinder is released in onDetachedFromWindow.
        this.unbinder = ButterKnife.bind(this, c.p);

        // Dialog spans three quarters of the screen width on a transparent background
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The int cast truncates, so a value of 1081 from h_2.L1 gives 810.75, stored as 810.
        layoutParams.width = (int) (h_2.L1(getContext()) * 0.75f);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        this.callback = callback;
    }


    @OnClick({R.id.tv_cancel, R.id.tv_delete})
    public void click(View view) {
        switch (view.getId()) {
            // Cancel closes the dialog before notifying the callback, while the delete branch only
            // notifies and leaves the dialog showing.
            case R.id.tv_cancel:
                dismiss();
                callback.onCancel();
                break;
            case R.id.tv_delete:
                callback.onDelete();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbinder.unbind();
        currentDialog = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismiss the dialog instance tracked in the static field, if any
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    public interface Callback {

        void onCancel();

        void onDelete();
    }
}
