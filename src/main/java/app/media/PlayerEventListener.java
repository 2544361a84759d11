/*
 * Generic callback that receives only the player handle raising an event.
 */
package app.media;

public interface PlayerEventListener {
    void onEvent(PlayerHandle playerHandle);
}
