/*
 * Thin static wrappers that forward their arguments unchanged to AndroidX and platform calls.
 * Three of them record styleable attribute data on a CoordinatorLayout or ViewPager2, and two set
 * the locus id or the persons on a shortcut builder. Any API-level requirement of those calls
 * therefore remains with the caller.
 */
package app.compat;

import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

public abstract class CompatUtils {
    /**
     * Passes defStyleAttr with a zero style resource, so only the theme attribute is recorded as
     * the source of the default style.
     */
    public static void saveCoordinatorDefStyleAttr(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attrSet, TypedArray a, int defStyleAttr) {
        layout.saveAttributeDataForStyleable(
                context,
                attrs,
                attrSet,
                a,
                defStyleAttr,
                0);
    }

    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    /**
     * Mirror of saveCoordinatorDefStyleAttr: zero for the style attribute and the given resource
     * id for the default style.
     */
    public static void saveCoordinatorDefStyleRes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attrSet, TypedArray a, int defStyleRes) {
        layout.saveAttributeDataForStyleable(
                context,
                attrs,
                attrSet,
                a,
                0,
                defStyleRes
        );
    }

    /**
     * Both default-style arguments are zero, so only the values from attrSet and the typed array
     * are recorded.
     */
    public static void savePagerAttributes(ViewPager2 pager2, Context context, int[] attrs, AttributeSet attrSet, TypedArray a) {
        pager2.saveAttributeDataForStyleable(
                context,
                attrs,
                attrSet,
                a,
                0,
                0
        );
    }
}
