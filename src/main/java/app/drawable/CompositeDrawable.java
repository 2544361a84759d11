/*
 * Groups child drawables behind one drawable and paints nothing itself. Drawing, bounds, color,
 * start and stop are each passed on to the children. The constructor obtains the children from
 * createChildren, registers itself as each child's callback, then gives them to onChildrenReady so
 * a subclass can adjust them. createChildren is called from this constructor, before any subclass
 * field initializers or constructor body run, and must return a non-null array. The methods
 * isRunning, onBoundsChange, start and stop index the array without a null check.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class CompositeDrawable extends AnimatedDrawable {
    /**
     * Fixed at construction; all children share this drawable's bounds and color.
     */
    public final AnimatedDrawable[] children;
    /**
     * Last color passed to setColor, returned unchanged by getColor.
     */
    public int level;

    public CompositeDrawable() {
        int n;
        this.children = this.createChildren();
        AnimatedDrawable[] animatedDrawableArray = this.children;
        AnimatedDrawable[] animatedDrawableArray2 = this.children;
        int n2 = animatedDrawableArray2.length;
        for (n = 0; n < n2; ++n) {
            // Registering this drawable as callback routes each child's invalidation requests to
            // it.
            animatedDrawableArray2[n].setCallback(this);
        }
        // The default does nothing, so subclasses override it only when children need setup after
        // creation.
        this.onChildrenReady(animatedDrawableArray);
    }

    @Override
    public final void drawPainted(Canvas canvas) {
    }

    @Override
    public ValueAnimator createAnimator() {
        // Has no animator of its own; each child runs its own.
        return null;
    }

    public abstract AnimatedDrawable[] createChildren();

    @Override
    public final void draw(Canvas canvas) {
        // The base drawing runs first, then each child on top in array order.
        super.draw(canvas);
        this.drawChildren(canvas);
    }

    public void drawChildren(Canvas canvas) {
        if (this.children != null) {
            AnimatedDrawable[] animatedDrawableArray = this.children;
            int n = animatedDrawableArray.length;
            int n2 = 0;
            for (int i = 0; i < n; ++i) {
                AnimatedDrawable animatedDrawable = animatedDrawableArray[i];
                // Saving and restoring around each child stops a transform or clip one child
                // applies from affecting the next.
                n2 = canvas.save();
                animatedDrawable.draw(canvas);
                canvas.restoreToCount(n2);
            }
        }
    }

    @Override
    public final int getColor() {
        return this.level;
    }

    public final AnimatedDrawable getChild(int n) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        AnimatedDrawable animatedDrawable = this.children == null ? null : this.children[n];
        return animatedDrawable;
    }

    public final int getChildCount() {
        int n = this.children == null ? 0 : this.children.length;
        return n;
    }

    @Override
    public final boolean isRunning() {
        AnimatedDrawable[] animatedDrawableArray = this.children;
        int n = animatedDrawableArray.length;
        boolean bl = false;
        for (int i = 0; i < n; ++i) {
            // Stops at the first running child; the base state counts only when no child is
            // running.
            if (!animatedDrawableArray[i].isRunning()) continue;
            bl = true;
            break;
        }
        bl = bl || super.isRunning();
        return bl;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        AnimatedDrawable[] animatedDrawableArray = this.children;
        int n = animatedDrawableArray.length;
        for (int i = 0; i < n; ++i) {
            // Every child gets the same rectangle, so children overlap rather than tile.
            animatedDrawableArray[i].setBounds(rect);
        }
    }

    public void onChildrenReady(AnimatedDrawable ... animatedDrawableArray) {
    }

    @Override
    public final void setColor(int n) {
        this.level = n;
        // Goes through getChild so an absent array just means zero children.
        for (int i = 0; i < this.getChildCount(); ++i) {
            this.getChild(i).setColor(n);
        }
    }

    @Override
    public final void start() {
        // Starts the base first, then each child in order; stop uses the same order.
        super.start();
        AnimatedDrawable[] animatedDrawableArray = this.children;
        int n = animatedDrawableArray.length;
        for (int i = 0; i < n; ++i) {
            animatedDrawableArray[i].start();
        }
    }

    @Override
    public final void stop() {
        super.stop();
        AnimatedDrawable[] animatedDrawableArray = this.children;
        int n = animatedDrawableArray.length;
        for (int i = 0; i < n; ++i) {
            animatedDrawableArray[i].stop();
        }
    }
}
