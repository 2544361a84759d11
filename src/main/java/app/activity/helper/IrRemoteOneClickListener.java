/*
 * Debounced click listener that forwards each clicked view to IrRemoteOneActivity.click. The
 * constructor's type picks one of five branches (0 to 3, or default), and each branch makes that
 * same call. Telling buttons apart is left to click and the View it receives.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.IrRemoteOneActivity;

public final class IrRemoteOneClickListener extends DebouncingOnClickListener {
    public final IrRemoteOneActivity activity;
    public final int type;

    public IrRemoteOneClickListener(IrRemoteOneActivity irRemoteOneActivity, int type) {
        this.type = type;
        this.activity = irRemoteOneActivity;
    }

    @Override
    public final void doClick(View view) {
        switch (type) {
            case 0:
                activity.click(view);
                return;
            case 1:
                activity.click(view);
                return;
            case 2:
                activity.click(view);
                return;
            case 3:
                activity.click(view);
                return;
            default:
                activity.click(view);
                return;
        }
    }
}
