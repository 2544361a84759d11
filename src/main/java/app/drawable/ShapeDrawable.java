/*
 * Fills either a circle or a rectangle inside drawBounds, chosen by shapeType, using the paint its
 * parent has already colored.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class ShapeDrawable extends PaintedDrawable {
    // 0 draws a circle, any other value a rectangle
    public final int shapeType;

    public ShapeDrawable(int n) {
        shapeType = n;
    }

    @Override
    public final void drawShape(Canvas canvas, Paint paint) {
        int n = shapeType;
        if (n != 0) {
            Rect rect = (Rect)super.drawBounds;
            // Nothing is drawn while drawBounds is null.
            if (rect != null) {
                canvas.drawRect(rect, paint);
            }
        } else {
            Rect rect2 = (Rect)super.drawBounds;
            if (rect2 != null) {
                // The radius is half the shorter side with integer division, e.g. 100×61 bounds
                // give 30, and the circle is centered in the bounds.
                int n2 = Math.min(rect2.width(), super.drawBounds.height()) / 2;
                canvas.drawCircle(super.drawBounds.centerX(), super.drawBounds.centerY(), (float)n2, paint);
            }
        }
    }
}
