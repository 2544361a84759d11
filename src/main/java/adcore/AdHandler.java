package adcore;

import android.content.Context;

import core.AdConfig;

/** Loads an ad from its parameters or from a full config. */
public interface AdHandler {
    void load(Context context, AdParams params, LoadCallback callback);

    void loadWithConfig(Context context, AdConfig config, LoadCallback callback);
}
