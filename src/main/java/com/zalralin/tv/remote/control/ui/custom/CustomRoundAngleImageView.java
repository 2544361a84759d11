/*
 * Clips an image view's drawing to a rectangle with 14 px rounded corners, using the width and
 * height that onLayout caches for onDraw.
 */
package com.zalralin.tv.remote.control.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomRoundAngleImageView extends AppCompatImageView {

    public float viewWidth;

    public float viewHeight;

    /**
     * 绘制圆角
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // Smaller views draw without clipping, as does any view before its first layout, while
        // both sizes are still 0.
        if (viewWidth >= 14 && viewHeight > 14) {
            // Each corner is a quadratic curve whose control point is the corner itself; a 100 x
            // 60 view gets straight edges from 14 to 86 across and from 14 to 46 down.
            Path path = new Path();
            path.moveTo(14, 0);
            path.lineTo(viewWidth - 14, 0);
            path.quadTo(viewWidth, 0, viewWidth,  14);
            path.lineTo(viewWidth, viewHeight - 14);
            path.quadTo(viewWidth, viewHeight, viewWidth - 14,  viewHeight);
            path.lineTo(14, viewHeight);
            path.quadTo(0,  viewHeight, 0, viewHeight - 14);
            path.lineTo(0, 14);
            path.quadTo(0, 0, 14, 0);
            // Clipping before super.onDraw gives the image itself the rounded shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    /**
     * 获取宽高值
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    protected CustomRoundAngleImageView() {
        super(null);
    }

    public CustomRoundAngleImageView(Context context) {
        super(context);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
