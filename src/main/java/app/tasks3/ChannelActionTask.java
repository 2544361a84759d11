/*
 * Passes its ya target to ya.b when mode is 0 and to ya.a for any other mode.
 */
package app.tasks3;

import com.inmobi.media.ya;

public final class ChannelActionTask implements Runnable {
    public final int mode;
    public final ya target;
    /**
     * Mode comes first in this constructor, unlike most tasks in this package.
     */
    public ChannelActionTask(int mode, ya target) {
        this.mode = mode;
        this.target = target;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: ya.b(target); return;
            default: ya.a(target); return;
        }
    }
}
