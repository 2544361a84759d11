/*
 * Forwards debounced clicks to WebHistoryActivity.click; the butterknife base class drops taps
 * that come too soon after the last one. Every index value takes this same path.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.WebHistoryActivity;

public final class WebHistoryClickListener extends DebouncingOnClickListener {
    public final int index;
    public final WebHistoryActivity activity;

    public WebHistoryClickListener(WebHistoryActivity webHistoryActivity, int i) {
        this.index = i;
        switch (this.index) {
            default:
                this.activity = webHistoryActivity;
                return;
        }
    }

    @Override
    public void doClick(View view) {
        switch (this.index) {
            default:
                this.activity.click(view);
                return;
        }
    }
}
