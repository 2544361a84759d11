/*
 * Calls one static method of M5 on its target: M5.c for mode 0, M5.a for mode 1 and M5.b for any
 * other mode, such as 2.
 */
package app.tasks3;

import com.inmobi.media.M5;

public final class MediaActionTask implements Runnable {
    public final int mode;
    public final M5 target;
    public MediaActionTask(M5 target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: M5.c(target); return;
            case 1: M5.a(target); return;
            default: M5.b(target); return;
        }
    }
}
