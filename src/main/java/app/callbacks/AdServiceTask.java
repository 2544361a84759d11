/*
 * Defers one of two static calls on a stored d instance: opcode 0 runs d.d(owner), and any other
 * value runs d.c(owner).
 */
package app.callbacks;

public final class AdServiceTask implements Runnable {
    public final com.applovin.impl.sdk.d owner;
    public final int opcode;

    public AdServiceTask(com.applovin.impl.sdk.d ads, int opcode) {
        this.opcode = opcode;
        this.owner = ads;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                com.applovin.impl.sdk.d.d(owner);
                break;
            }
            // Covers opcode 1 and every other non-zero value.
            default: {
                com.applovin.impl.sdk.d adService = owner;
                com.applovin.impl.sdk.d.c(adService);
            }
        }
    }
}
