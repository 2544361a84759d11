/*
 * Animates an indeterminate loading bar: a rounded, vertically shaded rectangle 60 dp wide, drawn
 * across the view at a position taken from offset. A main-thread Handler posts the
 * DispatchRunnable2 ticker 50 ms after construction and after each attach, and removes it on
 * detach. onDraw moves the rectangle's left and right edges, and onSizeChanged rebuilds the
 * gradient for the real height.
 */
package com.zalralin.tv.remote.control.ui.custom;

import app.dispatch2.DispatchRunnable2;

import app.ui.AppUiUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import math.MathUtils;

import app.init.AttrIds;
import com.zalralin.tv.remote.control.R;

public class CustomLoadingView extends View {

    public final Paint paint;
    public final float startMargin;
    public final float endMargin;
    public final RectF bounds;
    public final Handler handler;
    public final DispatchRunnable2 ticker;
    public final float cornerRadius;
    /**
     * Read by onDraw to place the bar; this class only sets it to 0.
     */
    public float offset = 0.0f;
    public boolean running = true;

    public CustomLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The bar height defaults to 20 px and the corner radius to 10 px.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttrIds.CUSTOM_LOADING_VIEW_ATTRS);
        typedArray.getColor(R.styleable.CustomLoadingView_clv_bar_color, Color.BLUE);
        float barHeight = typedArray.getDimension(R.styleable.CustomLoadingView_clv_bar_height, 20.0f);

        cornerRadius = typedArray.getDimension(R.styleable.CustomLoadingView_clv_corner_radius, 10.0f);
        typedArray.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        int[] colors = {
                Color.parseColor("#5CFF9D"),
                Color.parseColor("#00B146")
        };
        float[] positions = {0f, 1f};
        // getHeight is still 0 in the constructor, so this gradient is replaced in onSizeChanged
        // once the height is known.
        Shader mShader = new LinearGradient(0, 0, 0, getHeight(), colors, positions, Shader.TileMode.CLAMP);

        paint.setShader(mShader);
        this.startMargin = AppUiUtils.dpToPx(2);
        this.endMargin = AppUiUtils.dpToPx(2);
        // Only the top and bottom matter here: they sit 2 dp inside the bar height, so a 20 px bar
        // on a density-2 screen spans 4 to 16 px. Left and right are overwritten in each onDraw.
        this.bounds = new RectF(0.0f, AppUiUtils.dpToPx(2.0f), AppUiUtils.dpToPx(60), (float) (barHeight - AppUiUtils.dpToPx(2)));
        // The main looper runs the ticker on the UI thread, where the view may be invalidated.
        this.handler = new Handler(Looper.getMainLooper());
        this.ticker = new DispatchRunnable2(this, 26);
        handler.postDelayed(ticker, 50);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first stops the post from the constructor and this one from running as two
        // tickers.
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, 50);
    }

    /**
     * Called when this view is being detached from its view hierarchy.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticker so it no longer fires for a detached view.
        handler.removeCallbacks(ticker);
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Determine the width the bar will travel
        float width = ((float) getWidth()) - this.startMargin - this.endMargin;
        // Set bounds for the bar
        float barWidth = AppUiUtils.dpToPx(60); // Width of the drawn rectangle
        // The travel width leaves 2 dp at each side; MathUtils.interpolate sets where the bar
        // lands for a given offset.
        float left = MathUtils.interpolate(width, barWidth, this.offset, this.startMargin);
        this.bounds.left = left;
        this.bounds.right = left + barWidth;
        // Draw the bar as a rounded rectangle
        canvas.drawRoundRect(this.bounds, cornerRadius, cornerRadius, paint);
    }

    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] colors = {
                Color.parseColor("#5CFF9D"),
                Color.parseColor("#00B146")
        };
        float[] positions = {0f, 1f};
        // The gradient runs from the top to the bottom of the new height, from the first colour to
        // the second.
        Shader mShader = new LinearGradient(0, 0, 0, h, colors, positions, Shader.TileMode.CLAMP);
        paint.setShader(mShader);
    }
}
