/*
 * Forwards debounced clicks on the pay page to the activity's clickA; the butterknife base class
 * filters rapid repeats first.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.PayPageActivity;

public final class IndexedPayPageClickListener extends DebouncingOnClickListener {
    public final PayPageActivity activity;
    public final int index;

    public IndexedPayPageClickListener(PayPageActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The index is switched on, but all five cases and the default call clickA, so it has no
        // effect on the result.
        switch (index) {
            case 0:
                activity.clickA(view);
                return;
            case 1:
                activity.clickA(view);
                return;
            case 2:
                activity.clickA(view);
                return;
            case 3:
                activity.clickA(view);
                return;
            case 4:
                activity.clickA(view);
                return;
            default:
                activity.clickA(view);
        }
    }
}
