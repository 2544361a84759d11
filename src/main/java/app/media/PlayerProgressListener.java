/*
 * Callback reporting an integer progress value for a player handle.
 */
package app.media;

public interface PlayerProgressListener {
    void onProgress(PlayerHandle playerHandle, int progress);
}
