/*
 * Reacts to tab changes on the remote screen. A selected tab's index is stored in
 * WifiRemoteActivity.exitState, an analytics event is logged for the first three tabs, and the
 * tab's label is made bold. An unselected tab's label goes back to normal weight.
 */
package app.activity.helper;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import analytics.EventTracker;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Stored before logging, so every position is recorded, including ones past 2 that log
        // nothing.
        WifiRemoteActivity.exitState = position;
        if (position == 0) {
            EventTracker.logEventValue("wifi_channel_tab_click", "local");
        } else if (position == 1) {
            EventTracker.logEventValue("wifi_channel_tab_click", "recommended");
        } else if (position == 2) {
            EventTracker.logEventValue("wifi_channel_tab_click", "top_free");
        }

        View customView = tab.getCustomView();
        if (customView != null) {
            // Assumes the custom view contains tv_tab_text; if it does not, findViewById returns
            // null and setTypeface throws.
            TextView textView = (TextView) customView.findViewById(R.id.tv_tab_text);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tv_tab_text);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

}
