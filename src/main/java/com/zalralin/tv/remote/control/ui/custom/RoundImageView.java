/*
 * Clips the image to a rectangle whose four corners each have their own radius, read from XML
 * attributes in pixels. onLayout stores the view size, and onDraw builds a rounded path from that
 * size and clips the canvas before the image is drawn. Before the first layout the stored size is
 * zero, so the image draws without clipping.
 */
package com.zalralin.tv.remote.control.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.init.AttrIds;
import com.zalralin.tv.remote.control.R;

public class RoundImageView extends AppCompatImageView {

    public final int topLeftRadius;
    public final int topRightRadius;
    public final int bottomRightRadius;
    public final int bottomLeftRadius;
    public float viewWidth;
    public float viewHeight;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.ROUND_IMAGE_VIEW_ATTRS);
        // A missing attribute gives 0, a square corner.
        topLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundImageView_riv_top_left_radius, 0);
        topRightRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundImageView_riv_top_right_radius, 0);
        bottomRightRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundImageView_riv_bottom_right_radius, 0);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundImageView_riv_bottom_left_radius, 0);
        // The TypedArray is recycled only after all four radii have been read from it.
        typedArray.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (viewWidth > 0 && viewHeight > 0) {
            Path path = new Path();
            // addRoundRect takes eight values, an x and a y radius per corner in the order
            // top-left, top-right, bottom-right, bottom-left. Repeating each radius makes the
            // corners circular.
            float[] radii = {topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius};
            path.addRoundRect(new RectF(0, 0, viewWidth, viewHeight), radii, Path.Direction.CW);

            // The clip must come before super.onDraw, because only drawing done after clipPath is
            // limited to the path.
            canvas.clipPath(path);
            super.onDraw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is refreshed on every layout, so the clip follows size changes.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

}
