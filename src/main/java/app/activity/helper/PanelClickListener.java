/*
 * Routes debounced clicks on the remote screen's views to one of four WifiRemoteActivity handlers,
 * picked by the clickId fixed at construction. Because it extends ButterKnife's
 * DebouncingOnClickListener, rapid repeat taps are filtered before doClick is reached. Each
 * handler receives the clicked view, so the activity itself tells the buttons apart.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;

public final class PanelClickListener extends DebouncingOnClickListener {
    /**
     * Mapping: 0 to 9, 11 to 13 and 24 go to clickPanel; 14 to 18 go to castClick; 19 to 22 go to
     * tabClick. 10, 23, 25 and every other value, including negative ones, go to clickCommon.
     */
    public final int clickId;
    public final WifiRemoteActivity activity;

    public PanelClickListener(WifiRemoteActivity wifiRemoteActivity, int i) {
        this.clickId = i;
        this.activity = wifiRemoteActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // An id outside the listed values never fails; it falls through to clickCommon. A new id
        // that needs another handler must get its own branch before the final else.
        int i = this.clickId;
        if (i == 0) {
            this.activity.clickPanel(view);
        } else if (i == 1) {
            this.activity.clickPanel(view);
        } else if (i == 2) {
            this.activity.clickPanel(view);
        } else if (i == 3) {
            this.activity.clickPanel(view);
        } else if (i == 4) {
            this.activity.clickPanel(view);
        } else if (i == 5) {
            this.activity.clickPanel(view);
        } else if (i == 6) {
            this.activity.clickPanel(view);
        } else if (i == 7) {
            this.activity.clickPanel(view);
        } else if (i == 8) {
            this.activity.clickPanel(view);
        } else if (i == 9) {
            this.activity.clickPanel(view);
        } else if (i == 10) {
            this.activity.clickCommon(view);
        } else if (i == 11) {
            this.activity.clickPanel(view);
        } else if (i == 12) {
            this.activity.clickPanel(view);
        } else if (i == 13) {
            this.activity.clickPanel(view);
        } else if (i == 14) {
            this.activity.castClick(view);
        } else if (i == 15) {
            this.activity.castClick(view);
        } else if (i == 16) {
            this.activity.castClick(view);
        } else if (i == 17) {
            this.activity.castClick(view);
        } else if (i == 18) {
            this.activity.castClick(view);
        } else if (i == 19) {
            this.activity.tabClick(view);
        } else if (i == 20) {
            this.activity.tabClick(view);
        } else if (i == 21) {
            this.activity.tabClick(view);
        } else if (i == 22) {
            this.activity.tabClick(view);
        } else if (i == 23) {
            this.activity.clickCommon(view);
        } else if (i == 24) {
            this.activity.clickPanel(view);
        } else if (i == 25) {
            this.activity.clickCommon(view);
        } else {
            this.activity.clickCommon(view);
        }
    }
}
