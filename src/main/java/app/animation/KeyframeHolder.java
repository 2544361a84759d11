/*
 * Parallel arrays of times and values for one animated property, where fractions[i] is the time of
 * values[i].
 */
package app.animation;

import android.util.Property;

public abstract class KeyframeHolder {

    public final float[] fractions;
    public final Property property;
    public final Object[] values;

    public KeyframeHolder(float[] fraction, Property property, Object[] values) {
        // The arrays are stored by reference, so later changes to the caller's arrays show up in
        // the track.
        this.fractions = fraction;
        this.property = property;
        this.values = values;
    }
}
