/*
 * Exposes one float field of an AnimatedDrawable to animation by name, chosen by index. Index 0 is
 * uniform scale through setScale, 1 is scaleX, 2 is scaleY and 3 is pivotX; any other value means
 * pivotY. setFloatValue writes the field and get returns it boxed.
 */
package app.drawable;

import app.animation.PropertyAccessor;

public final class ShapeFloatProperty extends PropertyAccessor {
    public final int index;

    public ShapeFloatProperty(String string, int n) {
        super(string, 0);
        index = n;
    }

    @Override
    public final void setFloatValue(Object object, float value) {
        int n = index;
        switch (n) {
            default:
                ((AnimatedDrawable)object).pivotY = value;
                break;
            case 3: 
                ((AnimatedDrawable)object).pivotX = value;
                break;
            case 2: 
                ((AnimatedDrawable)object).scaleY = value;
                break;
            case 1: 
                ((AnimatedDrawable)object).scaleX = value;
                break;
            case 0: 
                ((AnimatedDrawable)object).setScale(value);
        }
    }

    @Override
    public final Object get(Object object) {
        int n = index;
        // The initial 0 is always replaced, since every branch assigns the boxed float before
        // returning.
        Object object2 = 0;
        switch (n) {
            default:
                object2 = ((AnimatedDrawable)object).pivotY;
                return object2;
            case 3: 
                object2 = ((AnimatedDrawable)object).pivotX;
                return object2;
            case 2: 
                object2 = ((AnimatedDrawable)object).scaleY;
                return object2;
            case 1: 
                object2 = ((AnimatedDrawable)object).scaleX;
                return object2;
            case 0: 
                object2 = ((AnimatedDrawable)object).scale;
        }
        return object2;
    }
}
