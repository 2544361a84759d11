/*
 * Callback receiving two integer codes from a player, returning a boolean result.
 */
package app.media;

public interface PlayerKeyListener {
    boolean onKey(PlayerHandle playerHandle, int what, int extra);
}
