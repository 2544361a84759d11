/*
 * Shared static list of IconModel entries, searched in order by id. getIcon returns the bitmap of
 * the first entry whose id equals the argument. It returns null when no entry matches or when the
 * matching entry holds a null bitmap.
 */
package app.net;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class IconCache {
    public static final ArrayList icons = new ArrayList();

    public static Bitmap getIcon(String id) {
        Iterator it = icons.iterator();
        IconModel match = null;
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((IconModel) next).id, id)) {
                match = (IconModel) next;
                break;
            }
        }
        if (match != null) {
            return match.data;
        }
        return null;
    }
}
