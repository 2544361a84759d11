package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

/**
 * Draws one shape with a color whose alpha is scaled by the drawable's alpha; subclasses only
 * supply drawShape. Setting either color or alpha recomputes alphaColor, which drawPainted loads
 * into the anti-aliased paint before every draw.
 */
public abstract class PaintedDrawable extends AnimatedDrawable {
    public int alphaColor;
    public int color;
    public final Paint paint;

    public PaintedDrawable() {
        super();
        // -1 is opaque white (0xFFFFFFFF); this runs before the paint exists, which is fine
        // because updateAlphaColor does not touch the paint.
        this.setColor(-1);
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        paint.setColor(this.alphaColor);
    }

    @Override
    public final void drawPainted(Canvas canvas) {
        this.paint.setColor(this.alphaColor);
        this.drawShape(canvas, this.paint);
    }

    public abstract void drawShape(Canvas canvas, Paint paint);

    @Override
    public final int getColor() {
        return this.color;
    }

    @Override
    public final void setAlpha(int n) {
        this.alpha = n;
        this.updateAlphaColor();
    }

    @Override
    public final void setColor(int n) {
        this.color = n;
        this.updateAlphaColor();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // The filter goes straight onto the paint, so it affects the shape drawn on the next draw.
        this.paint.setColorFilter(colorFilter);
    }

    // Scales the color's own alpha by the drawable's alpha
    public final void updateAlphaColor() {
        int n = this.alpha;
        int n2 = this.color;
        // n + (n >> 7) maps 0..255 to 0..257 so alpha 255 keeps the color alpha, e.g. alpha 128
        // with color alpha 255 gives (129*255)>>8 = 128; the RGB bits are kept by n2 << 8 >>> 8.
        this.alphaColor = n2 << 8 >>> 8 | ((n + (n >> 7)) * (n2 >>> 24) >> 8 << 24);
    }
}
