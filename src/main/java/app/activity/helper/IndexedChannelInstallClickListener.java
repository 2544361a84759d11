/*
 * Routes debounced clicks to the channel-install activity; the butterknife base class drops rapid
 * repeat clicks and then calls doClick.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.RokuChannelInstallActivity;

public final class IndexedChannelInstallClickListener extends DebouncingOnClickListener {
    public final RokuChannelInstallActivity activity;
    /**
     * In doClick every case and the default make the same onViewClick call, so this value never
     * changes the outcome.
     */
    public final int index;

    public IndexedChannelInstallClickListener(RokuChannelInstallActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        switch (index) {
            case 0:
                activity.onViewClick(view);
                return;
            case 1:
                activity.onViewClick(view);
                return;
            case 2:
                activity.onViewClick(view);
                return;
            case 3:
                activity.onViewClick(view);
                return;
            case 4:
                activity.onViewClick(view);
                return;
            default:
                activity.onViewClick(view);
        }
    }
}
