// Stand-in for androidx.viewbinding (not served): the interface generated view bindings implement.
package androidx.viewbinding;

import android.view.View;

/** A generated binding of one layout; getRoot() is its outermost view. */
public interface ViewBinding {
    View getRoot();
}
