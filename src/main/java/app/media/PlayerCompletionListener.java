/*
 * Callback invoked when playback on a player handle has completed.
 */
package app.media;

public interface PlayerCompletionListener {
    void onCompletion(PlayerHandle playerHandle);
}
