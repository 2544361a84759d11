/*
 * Passes debounced clicks on views of IrRemoteTwoActivity to that activity's click method. The
 * activity and an int type are fixed at construction.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.IrRemoteTwoActivity;

public final class IrRemoteTwoClickListener extends DebouncingOnClickListener {
    public final IrRemoteTwoActivity activity;
    /**
     * Types 0 to 10 have separate branches and other values fall to default. All of them call
     * click with the same view.
     */
    public final int type;

    public IrRemoteTwoClickListener(IrRemoteTwoActivity irRemoteTwoActivity, int type) {
        this.type = type;
        this.activity = irRemoteTwoActivity;
    }

    @Override
    public final void doClick(View view) {
        // Because type never reaches click, the activity tells buttons apart by the View alone. A
        // type outside the listed range still yields an ordinary click.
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
            case 4:
                activity.click(view);
                return;
            case 5:
                activity.click(view);
                return;
            case 6:
                activity.click(view);
                return;
            case 7:
                activity.click(view);
                return;
            case 8:
                activity.click(view);
                return;
            case 9:
                activity.click(view);
                return;
            case 10:
                activity.click(view);
                return;
            default:
                activity.click(view);
                return;
        }
    }
}
