/*
 * Callback receiving a player error as two integer codes, returning a boolean.
 */
package app.media;

public interface PlayerErrorListener {
    boolean onError(PlayerHandle playerHandle, int what, int extra);
}
