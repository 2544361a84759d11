// Stand-in for androidx.viewbinding (not served): child-view lookup used by generated bindings.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Helpers for generated view bindings. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** Finds a direct or nested child of rootView with the given id, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
