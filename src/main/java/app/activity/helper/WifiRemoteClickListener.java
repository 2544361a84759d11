/*
 * Debounced click listener for ChooseWifiRemoteActivity: doClick forwards the clicked view to the
 * activity's click method. The constructor's type picks among branches 0 to 3 and default, all
 * making the same call. The activity identifies the button from the View it receives.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;

public final class WifiRemoteClickListener extends DebouncingOnClickListener {
    public final ChooseWifiRemoteActivity activity;
    public final int type;

    public WifiRemoteClickListener(ChooseWifiRemoteActivity chooseWifiRemoteActivity, int type) {
        this.type = type;
        this.activity = chooseWifiRemoteActivity;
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
