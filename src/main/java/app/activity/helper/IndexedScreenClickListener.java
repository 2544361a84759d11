/*
 * Forwards debounced clicks on the screen activity to its click method, after the butterknife base
 * class filters rapid repeats.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.ScreenActivity;

public final class IndexedScreenClickListener extends DebouncingOnClickListener {
    public final ScreenActivity activity;
    public final int index;

    public IndexedScreenClickListener(ScreenActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Both cases and the default call click, so every index leads to the same handler.
        switch (index) {
            case 0:
                activity.click(view);
                return;
            case 1:
                activity.click(view);
                return;
            default:
                activity.click(view);
        }
    }
}
