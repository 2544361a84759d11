/*
 * Calls a static method with its E0 target: E0.d for mode 0, x0.b for mode 1 and x0.a for any
 * other mode.
 */
package app.tasks3;

import com.inmobi.media.E0;
import com.inmobi.media.x0;

public final class ViewCommandTask implements Runnable {
    public final int mode;
    public final E0 target;
    public ViewCommandTask(E0 target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: E0.d(target); return;
            case 1: x0.b(target); return;
            default: x0.a(target); return;
        }
    }
}
