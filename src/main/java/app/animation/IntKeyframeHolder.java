/*
 * Marks a track as int-valued, so build turns its values into Keyframe.ofInt entries.
 */
package app.animation;

import android.util.Property;

public final class IntKeyframeHolder extends KeyframeHolder {

    public IntKeyframeHolder(float[] fraction, Property property, Object[] values) {
        super(fraction, property, values);
    }
}
