/*
 * Posts message 106 carrying timeMillis as a Long to a PlayerController's handler, as
 * CallbackRunnable kinds 0 to 2 do, but without calling prepare first and skipping the post when
 * no handler exists.
 */
package app.media;

public final class LongMessageRunnable implements Runnable {
    public final PlayerController owner;
    public final long timeMillis;

    public LongMessageRunnable(PlayerController owner, long timeMillis) {
        this.owner = owner;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        PlayerController controller = this.owner;
        if (PlayerController.getHandler(controller) != null) {
            PlayerController.getHandler(controller).obtainMessage(106, Long.valueOf(this.timeMillis)).sendToTarget();
        }
    }
}
