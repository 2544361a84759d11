/*
 * Passes its owner and ya target to E0.b when mode is 0 and to E0.c for any other mode; both
 * arguments are fixed at construction.
 */
package app.tasks3;

import com.inmobi.media.E0;
import com.inmobi.media.ya;

public final class PairCommandTask implements Runnable {
    public final int mode;
    public final E0 owner;
    public final ya target;
    public PairCommandTask(E0 owner, ya target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: E0.b(owner, target); return;
            default: E0.c(owner, target); return;
        }
    }
}
