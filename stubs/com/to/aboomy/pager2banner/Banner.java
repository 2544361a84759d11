// Stand-in for pager2banner (not served): a ViewPager2 (c) with its page transformers (a), an
// indicator (d), auto-play flag (e), page-change flag (f), auto-turn delay (h), extra pages
// (j, k), current page (l) and the auto-turn task (r, app.media.TaskRunner kind 2).
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {

    public final CompositePageTransformer a = new CompositePageTransformer();
    public final ViewPager2 c;
    public Indicator d;
    public boolean e = true;
    public int j;
    public int k;
    public boolean f = true;
    public long h = 2500L;
    public int l;
    public app.media.TaskRunner r;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new ViewPager2(context);
        c.setPageTransformer(a);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAdapter(RecyclerView.Adapter adapter) {
        c.setAdapter(adapter);
        return this;
    }

    /** Whether auto-turn may advance: auto-play on and more than one page. */
    public boolean b() {
        return e && a(this) > 1;
    }

    /** The number of real pages. */
    public static int a(Banner banner) {
        RecyclerView.Adapter adapter = banner.c.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public int getCurrentPager() {
        return c.getCurrentItem();
    }
}
