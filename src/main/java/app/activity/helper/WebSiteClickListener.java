package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.WebSiteActivity;

/**
 * Click listener for the website screen. Every index forwards the click to the activity the same
 * way.
 */
public final class WebSiteClickListener extends DebouncingOnClickListener {
    public final int index;
    public final WebSiteActivity activity;

    public WebSiteClickListener(WebSiteActivity webSiteActivity, int i) {
        this.index = i;
        switch (this.index) {
            default:
                this.activity = webSiteActivity;
                return;
        }
    }

    /**
     * Repeated taps that land before the debounce resets are dropped.
     */
    @Override
    public void doClick(View view) {
        switch (this.index) {
            default:
                this.activity.click(view);
                return;
        }
    }
}
