/*
 * Passes debounced clicks to WifiSettingActivity.click together with the clicked view. Every
 * clickId, listed or not, reaches the same handler, so the id never changes where a click goes and
 * the activity must tell views apart itself.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.WifiSettingActivity;

public final class SettingClickListener extends DebouncingOnClickListener {
    public final int clickId;
    public final WifiSettingActivity activity;

    public SettingClickListener(WifiSettingActivity wifiSettingActivity, int i) {
        super();
        this.clickId = i;
        this.activity = wifiSettingActivity;
    }

    @Override // DebouncingOnClickListener
    public final void doClick(View view) {
        // Ids 0 to 4 and the else branch all call click(view), so a new id needs no branch of its
        // own.
        int i = this.clickId;
        if (i == 0) {
            this.activity.click(view);
        } else if (i == 1) {
            this.activity.click(view);
        } else if (i == 2) {
            this.activity.click(view);
        } else if (i == 3) {
            this.activity.click(view);
        } else if (i == 4) {
            this.activity.click(view);
        } else {
            this.activity.click(view);
        }
    }
}
