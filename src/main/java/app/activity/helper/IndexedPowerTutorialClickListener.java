/*
 * Forwards debounced clicks on the power tutorial screen to the activity's onViewClick.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.PowerTutorialActivity;

public final class IndexedPowerTutorialClickListener extends DebouncingOnClickListener {
    public final PowerTutorialActivity activity;
    public final int index;

    public IndexedPowerTutorialClickListener(PowerTutorialActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Cases 0 and 1 and the default make the same call, so the index given at construction has
        // no effect.
        switch (index) {
            case 0:
                activity.onViewClick(view);
                return;
            case 1:
                activity.onViewClick(view);
                return;
            default:
                activity.onViewClick(view);
        }
    }
}
