package adcore;

import android.content.Context;

import core.AdUnit;

/** Loads ads for a unit (or a spec) and reports to the listener. */
public interface AdLoaderSource {
    void load(Context context, AdUnit unit, AdLoadListener listener);

    void loadWithSpec(Context context, AdSpec spec, AdLoadListener listener);
}
