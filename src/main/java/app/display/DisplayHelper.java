/*
 * Static helpers that return the ICU time zone for the ID "UTC" and a system pointer icon of a
 * fixed type for the given context.
 */
package app.display;

import android.content.Context;
import android.icu.util.TimeZone;
import android.view.PointerIcon;

public abstract class DisplayHelper {
    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }
}
