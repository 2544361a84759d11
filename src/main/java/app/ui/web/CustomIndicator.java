/*
 * Paints its own filled rectangle as the progress bar, keeping the last progress value so that
 * onDraw can size it.
 */
package app.ui.web;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.just.agentweb.BaseIndicatorView;

/**
 * Thin bar across the top of a web page that grows with the load progress.
 */
public final class CustomIndicator extends BaseIndicatorView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CustomIndicator(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#B67DE1"));
        // A view marked will-not-draw skips onDraw, so without this the bar would never paint.
        setWillNotDraw(false);
    }

    @Override
    public void setProgress(int newProgress) {
        progress = newProgress;
        super.setProgress(newProgress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress is read as a percentage: at 40 on a 1000-pixel-wide view, the bar spans 0 to
        // 400.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
