/*
 * Draws a ring with a 90-degree gap at the bottom as a countdown. onSizeChanged builds a square
 * arc rectangle. setProgress turns a progress value out of 300 into the share still remaining and
 * redraws. onDraw paints the whole ring amber, covers its first part in the track colour in
 * proportion to that share, and puts a dot where the two meet. Nothing is drawn until
 * onSizeChanged has set arcRect.
 */
package com.zalralin.tv.remote.control.ui.custom;

import app.ui.AppUiUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import math.MathUtils;

public final class CircularProgressBar extends View {

    /**
     * Used as the width of the gap in degrees, not as the angle where drawing starts.
     */
    public final float startAngle;
    public final Paint progressPaint;
    public final Paint trackPaint;
    public final Paint dotPaint;
    public RectF arcRect;
    /**
     * Zero until setProgress runs, so the ring is first drawn fully amber.
     */
    public float remainingFraction;

    public CircularProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#FFBA38"));
        paint.setStrokeWidth(AppUiUtils.dpToPx(3.0f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        this.progressPaint = paint;
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(Color.parseColor("#2E2933"));
        paint2.setStrokeWidth(AppUiUtils.dpToPx(3.0f));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.BUTT);
        this.trackPaint = paint2;
        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setColor(Color.parseColor("#FFBA38"));
        paint3.setStyle(Paint.Style.FILL);
        this.dotPaint = paint3;
        this.startAngle = 90.0f;
    }

    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = this.arcRect;
        if (rectF != null) {
            float offsetAngle = 90;
            float divisor = 2;
            float gapAngle = this.startAngle;
            float sweepAngle = 360f - gapAngle;
            Paint paint = this.progressPaint;
            // Canvas angles start at three o'clock and run clockwise, so 90/2 + 90 = 135 degrees
            // starts at lower left, and the 270-degree sweep ends at lower right, leaving the gap
            // centred at the bottom.
            canvas.drawArc(rectF, (gapAngle / divisor) + offsetAngle, sweepAngle, false, paint);
            float remainingSweep = sweepAngle * this.remainingFraction;
            Paint paint2 = this.trackPaint;
            // Drawn over the amber arc from the same start; with remainingFraction 0.5 it covers
            // 135 degrees, from lower left up to the top.
            canvas.drawArc(rectF, (gapAngle / divisor) + offsetAngle, remainingSweep, false, paint2);
            float fraction = this.remainingFraction;
            // No dot is drawn when the ring is all one colour, at a share of 0 or 1.
            if (fraction > 0.0f && fraction < 1.0f) {
                float arcStart = (gapAngle / divisor) + offsetAngle;
                float fullCircle = 360;
                // Angle of the dot at the end of the remaining arc
                float dotAngle = MathUtils.interpolate(fullCircle, gapAngle, fraction, arcStart);
                double angleDegrees = (double) dotAngle;
                // The dot's radius is half the stroke, so the dot is as wide as the arc.
                float strokeWidth = (paint2.getStrokeWidth()) / divisor;
                float centerX = rectF.centerX() + ((rectF.width() / divisor) * ((float) Math.cos(Math.toRadians(angleDegrees))));
                canvas.drawCircle(centerX, ((rectF.width() / divisor) * ((float) Math.sin(Math.toRadians(angleDegrees)))) + rectF.centerY(), strokeWidth, this.dotPaint);
            }
        }
    }

    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float width = (float) getWidth();
        float height = (float) getHeight();
        // Half the shorter side minus half the stroke keeps the stroke inside the view; a 200 x
        // 120 view with a 6 px stroke gets radius 57 around (100, 60).
        float min = Math.min(width, height) / 2f - ((this.trackPaint.getStrokeWidth() / 2f));
        float centerX = width / 2f;
        float centerY = height / 2f;
        this.arcRect = new RectF(centerX - min, centerY - min, centerX + min, centerY + min);
    }

    public final void setProgress(int progress) {
        // Clamped to 0..1, so 450 gives a remaining share of 0 and any negative value a share of
        // 1.
        float fraction = ((float) progress) / 300.0f;
        if (fraction < 0.0f) {
            fraction = 0.0f;
        } else if (fraction > 1.0f) {
            fraction = 1.0f;
        }
        this.remainingFraction = 1.0f - fraction;
        invalidate();
    }
}
