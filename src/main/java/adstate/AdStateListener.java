package adstate;

import executor.ExecutorHolder;
import metadata.MetadataChange;

/** Follows an ad's state: loaded, error, launch error, metadata changes. */
public interface AdStateListener {
    void onAdLoaded();

    void onErrorReceived(ExecutorHolder error);

    void onLaunchError(String key);

    void onMetadataChanged(MetadataChange change);
}
