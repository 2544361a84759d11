// Stand-in for AgentWeb (com.just.agentweb, not served): base of the page-load progress indicator.
package com.just.agentweb;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseIndicatorView extends FrameLayout {

    public BaseIndicatorView(Context context) {
        super(context);
    }

    /** Load progress 0-100; the indicator hides itself at 100. */
    public void setProgress(int newProgress) {
        setVisibility(newProgress >= 100 ? GONE : VISIBLE);
    }

    /** Height of the indicator in pixels. */
    public int barHeight() {
        return (int) (3 * getResources().getDisplayMetrics().density);
    }
}
