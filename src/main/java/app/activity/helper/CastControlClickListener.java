/*
 * Routes debounced view clicks to CastControlActivity.click, with the target activity and an int
 * type fixed at construction. DebouncingOnClickListener calls doClick, and every branch of its
 * switch, default included, passes the clicked view on unchanged. The activity's click method must
 * therefore tell buttons apart by the View itself.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.CastControlActivity;

public final class CastControlClickListener extends DebouncingOnClickListener {
    public final CastControlActivity activity;
    /**
     * Only selects a switch branch in doClick. Any int is accepted: values outside 0 to 9 fall
     * into default, which makes the same call.
     */
    public final int type;

    public CastControlClickListener(CastControlActivity castControlActivity, int type) {
        this.type = type;
        this.activity = castControlActivity;
    }

    @Override
    public final void doClick(View view) {
        switch (type) {
            case 0:
                this.activity.click(view);
                return;
            case 1:
                this.activity.click(view);
                return;
            case 2:
                this.activity.click(view);
                return;
            case 3:
                this.activity.click(view);
                return;
            case 4:
                this.activity.click(view);
                return;
            case 5:
                this.activity.click(view);
                return;
            case 6:
                this.activity.click(view);
                return;
            case 7:
                this.activity.click(view);
                return;
            case 8:
                this.activity.click(view);
                return;
            case 9:
                this.activity.click(view);
                return;
            default:
                this.activity.click(view);
                return;
        }
    }
}
