/*
 * Marks a keyframe track as float-valued, so build emits Keyframe.ofFloat entries for it.
 */
package app.animation;

import android.util.Property;

public final class FloatKeyframeHolder extends KeyframeHolder {

    public FloatKeyframeHolder(float[] fraction, Property property, Object[] values) {
        super(fraction, property, values);
    }
}
