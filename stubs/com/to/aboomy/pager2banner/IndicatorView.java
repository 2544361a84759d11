// Stand-in for pager2banner (not served): a row of page dots; fields keep the library's
// obfuscated names (style l, colours g/h, dot sizes m-p).
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View implements Indicator {

    public int l;
    public int g;
    public int h;
    public float m;
    public float n;
    public float o;
    public float p;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** dp to px. */
    public int a(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public View getView() {
        return this;
    }
}
