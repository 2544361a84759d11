/*
 * Tick that updates a player's stored position, reports it, and then sends message 100 at once on
 * the player's handler when one exists. While the task is not paused, the stored position is the
 * larger of lastPosition and the MediaPlayer's current position, so it never drops below
 * lastPosition. Errors from updating or reporting are caught, and the message is still sent.
 */
package app.media;

import com.bytedance.sdk.openadsdk.core.NXR.ZU.lk;

public final class PositionTask implements Runnable {
    public boolean paused;
    public final lk player;
    public long lastPosition = 0;

    public PositionTask(lk player) {
        this.player = player;
    }

    @Override
    public final void run() {
        lk playerController = this.player;
        if (PlayerController.getSession(playerController) != null) {
            try {
                if (!this.paused) {
                    PlayerSession session = (PlayerSession) PlayerController.getSession(playerController);
                    long playerPosition = 0;
                    try {
                        // If getCurrentPosition fails, the value stays 0, so the max falls back to
                        // lastPosition.
                        playerPosition = session.mediaPlayer.getCurrentPosition();
                    } catch (Throwable ignored) {
                    }
                    PlayerController.setPosition(playerController, Math.max(this.lastPosition, playerPosition));
                }
                PlayerController.reportPosition(playerController);
            } catch (Throwable e) {
                e.toString();
            }
        }
        if (PlayerController.getHandler(playerController) != null) {
            PlayerController.getHandler(playerController).sendEmptyMessageDelayed(100, 0L);
        }
    }
}
