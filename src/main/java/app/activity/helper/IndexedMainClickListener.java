/*
 * Routes debounced clicks to one of two main-activity handlers, chosen by the index given at
 * construction; the butterknife base class filters rapid repeats before doClick runs.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.MainActivity;

public final class IndexedMainClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;
    public final int index;

    public IndexedMainClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Indices 2 through 6 go to drawerClick; 0, 1, 7 and any other value, negative ones
        // included, go to click.
        switch (index) {
            case 0:
                activity.click(view);
                return;
            case 1:
                activity.click(view);
                return;
            case 2:
                activity.drawerClick(view);
                return;
            case 3:
                activity.drawerClick(view);
                return;
            case 4:
                activity.drawerClick(view);
                return;
            case 5:
                activity.drawerClick(view);
                return;
            case 6:
                activity.drawerClick(view);
                return;
            case 7:
                activity.click(view);
                return;
            default:
                activity.click(view);
        }
    }
}
