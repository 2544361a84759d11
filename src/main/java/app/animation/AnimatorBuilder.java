/*
 * Collects keyframe tracks per property and turns them into one endlessly repeating ObjectAnimator
 * for a drawable. Callers register float or int tracks with putFloatValues or putIntValues, may
 * set the interpolator, duration and start index, and then call build. Each track is stored under
 * its property name, so a second track for the same name replaces the first. build rotates every
 * track to begin at startIndex and shifts its times so that keyframe sits at zero.
 */
package app.animation;

import app.drawable.AnimatedDrawable;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.interpolation.CubicInterpolator;

public final class AnimatorBuilder {

    /**
     * Length of one cycle in milliseconds; 2000 gives a two-second cycle.
     */
    public long duration = 2000L;
    public final AnimatedDrawable target;
    /**
     * Stays null until setEaseInOut is called, and build passes it to the animator as it is.
     */
    public Interpolator interpolator;

    /**
     * Index of the keyframe that build places first. It must be smaller than every track's length,
     * or reading fractionSteps[offset] goes out of bounds.
     */
    public int startIndex = 0;
    /**
     * Untyped map keyed by property name, so each property keeps only its latest track. Because it
     * is a HashMap, its iteration order decides the order of holders in build.
     */
    public final HashMap holders = new HashMap();

    public AnimatorBuilder(AnimatedDrawable target) {
        this.target = target;
    }

    /**
     * Fractions and values pair up by index and must have equal length. A mismatch throws before
     * anything is stored.
     */
    public final void putFloatValues(float[] fractionSteps, PropertyAccessor property, Float[] floatValues) {
        if (fractionSteps.length != floatValues.length) {
            throw new IllegalStateException(String.format(
                    Locale.getDefault(),
                    "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]",
                    fractionSteps.length, floatValues.length));
        }
        holders.put(property.getName(), new FloatKeyframeHolder(fractionSteps, property, floatValues));
    }

    public final void putIntValues(float[] fractionSteps, PropertyAccessor property, Integer[] intValues) {
        if (fractionSteps.length != intValues.length) {
            throw new IllegalStateException(String.format(
                    Locale.getDefault(),
                    "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]",
                    fractionSteps.length, intValues.length));
        }
        holders.put(property.getName(), new IntKeyframeHolder(fractionSteps, property, intValues));
    }

    /**
     * The wrapped PathInterpolator is always the standard ease-in-out cubic (0.42, 0, 0.58, 1),
     * whatever points are passed. The varargs are only assigned to the wrapper's controlPoints
     * field.
     */
    public final void setEaseInOut(float... controlPoints) {
        PathInterpolator easeInOut = new PathInterpolator(0.42F, 0.0F, 0.58F, 1.0F);
        CubicInterpolator cubicInterpolator = new CubicInterpolator(easeInOut);
        cubicInterpolator.controlPoints = controlPoints;
        this.interpolator = cubicInterpolator;
    }

    public final ObjectAnimator build() {
        // One PropertyValuesHolder per stored track, filled in iteration order.
        PropertyValuesHolder[] propertyValuesHolders = new PropertyValuesHolder[holders.size()];

        int holderIndex = 0;
        for (Object element : holders.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            KeyframeHolder holder = (KeyframeHolder) entry.getValue();
            float[] fractionSteps = holder.fractions;
            Keyframe[] keyframes = new Keyframe[fractionSteps.length];
            // startFraction is the time of the start keyframe. Subtracting it from every fraction
            // moves that keyframe to time 0.
            int offset = startIndex;
            float startFraction = fractionSteps[offset];

            // Rotate the keyframes so that the one at startIndex comes first
            for (int i = startIndex; i < holder.values.length + startIndex; i++) {
                int keyframeIndex = i - startIndex;
                // The modulo uses values.length, which equals fractions.length because the put
                // methods reject mismatches. Example: fractions {0, 0.5, 1} with startIndex 1 give
                // raw times 0.5-0.5=0, then 1-0.5=0.5, then 0-0.5=-0.5.
                float fraction = fractionSteps[i % holder.values.length] - startFraction;
                if (fraction < 0.0F) {
                    // Negative times wrap by adding the last fraction. In the example, -0.5
                    // becomes 0.5, so the shifted times read 0, 0.5, 0.5 for values v1, v2, v0.
                    fraction += fractionSteps[fractionSteps.length - 1];
                }

                // The holder's subclass picks the keyframe kind. Values are cast to Integer or
                // Float, so an int track must hold Integers and a float track must hold Floats.
                if (holder instanceof IntKeyframeHolder) {
                    keyframes[keyframeIndex] = Keyframe.ofInt(fraction, (Integer) holder.values[i % holder.values.length]);
                } else if (holder instanceof FloatKeyframeHolder) {
                    keyframes[keyframeIndex] = Keyframe.ofFloat(fraction, (Float) holder.values[i % holder.values.length]);
                } else {
                    keyframes[keyframeIndex] = Keyframe.ofObject(fraction, holder.values[i % holder.values.length]);
                }
            }

            // holderIndex advances once per entry, so it ends exactly at the array length taken
            // from holders.size().
            propertyValuesHolders[holderIndex++] = PropertyValuesHolder.ofKeyframe(holder.property, keyframes);
        }

        // Every track animates the same target together.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, propertyValuesHolders);
        animator.setDuration(duration);
        // The animation repeats until it is cancelled.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // A null interpolator here gives linear timing.
        animator.setInterpolator(interpolator);
        return animator;
    }
}
