/*
 * Debounced click listener bound to one IrRemoteThreeActivity. DebouncingOnClickListener calls
 * doClick, which hands the clicked view to the activity's click method.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.IrRemoteThreeActivity;

public final class IrRemoteThreeClickListener extends DebouncingOnClickListener {
    public final IrRemoteThreeActivity activity;
    /**
     * Fixed per bound view. Values 0 to 13 have their own branch and anything else takes default,
     * yet every branch makes the identical click call. An unlisted value therefore still produces
     * a normal click.
     */
    public final int type;

    public IrRemoteThreeClickListener(IrRemoteThreeActivity irRemoteThreeActivity, int type) {
        this.type = type;
        this.activity = irRemoteThreeActivity;
    }

    @Override
    public final void doClick(View view) {
        // type is never passed on. click receives only the View, so it has to identify the pressed
        // button from that argument.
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
            case 11:
                activity.click(view);
                return;
            case 12:
                activity.click(view);
                return;
            case 13:
                activity.click(view);
                return;
            default:
                activity.click(view);
                return;
        }
    }
}
