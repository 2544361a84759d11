/*
 * Callback invoked whenever a player handle reports a change of state.
 */
package app.media;

public interface PlayerStateListener {
    void onStateChanged(PlayerHandle playerHandle);
}
