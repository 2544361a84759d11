/*
 * Exposes one int field of an AnimatedDrawable to animation by name, chosen by index. Index 0 is
 * alpha through setAlpha, 1 is rotateX, 2 is rotate, 3 is rotateY and 4 is translateX; any other
 * value means translateY. Note that setIntValue takes the value before the target object.
 */
package app.drawable;

import app.animation.PropertyAccessor;

public final class ShapeIntProperty extends PropertyAccessor {
    public final int index;

    public ShapeIntProperty(String string, int n) {
        super(string, 1);
        index = n;
    }

    @Override
    public final void setIntValue(int n, Object object) {
        int n2 = index;
        switch (n2) {
            default:
                ((AnimatedDrawable)object).translateY = n;
                break;
            case 4: 
                ((AnimatedDrawable)object).translateX = n;
                break;
            case 3: 
                ((AnimatedDrawable)object).rotateY = n;
                break;
            case 2: 
                ((AnimatedDrawable)object).rotate = n;
                break;
            case 1: 
                ((AnimatedDrawable)object).rotateX = n;
                break;
            case 0: 
                ((AnimatedDrawable)object).setAlpha(n);
        }
    }

    @Override
    public final Object get(Object object) {
        int n = index;
        Object object2 = 0;
        switch (n) {
            default:
                object2 = ((AnimatedDrawable)object).translateY;
                return object2;
            case 4: 
                object2 = ((AnimatedDrawable)object).translateX;
                return object2;
            case 3: 
                object2 = ((AnimatedDrawable)object).rotateY;
                return object2;
            case 2: 
                object2 = ((AnimatedDrawable)object).rotate;
                return object2;
            case 1: 
                object2 = ((AnimatedDrawable)object).rotateX;
                return object2;
            case 0: 
                // Reads the alpha field directly, returning what setAlpha last stored.
                object2 = ((AnimatedDrawable)object).alpha;
        }
        return object2;
    }
}
