/*
 * A blank spacer view whose measured height is 90 percent of the platform status bar height. Its
 * width comes from the normal measure pass.
 */
package com.zalralin.tv.remote.control.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class StatusBarHeight extends View {

    @SuppressLint("ResourceType")
    public StatusBarHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("DiscouragedApi")
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Context context = getContext();
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The product is truncated: a 24 px status bar gives 21.6, so the view is 21 px tall.
        setMeasuredDimension(getMeasuredWidth(), (int) (0.9 * context.getResources().getDimensionPixelOffset(id)));
    }

}
