/*
 * Callback reporting a player's new width and height plus sarNum and sarDen.
 */
package app.media;

public interface PlayerSizeListener {
    void onSizeChanged(PlayerHandle playerHandle, int width, int height, int sarNum, int sarDen);
}
