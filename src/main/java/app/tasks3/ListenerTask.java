/*
 * Hands a stored listener and Y9_2 target to one of three static methods: V9_2.a for mode 0,
 * Y9_2.a for mode 1 and Y9_2.b otherwise. For example, mode 2 or -1 both reach Y9_2.b.
 */
package app.tasks3;

import com.inmobi.media.V9_2;
import com.inmobi.media.Y9_2;

public final class ListenerTask implements Runnable {
    public final int mode;
    public final Q8.l_2 listener;
    public final Y9_2 target;
    public ListenerTask(Q8.l_2 listener, Y9_2 target, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.target = target;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: V9_2.a(listener, target); return;
            case 1: Y9_2.a(listener, target); return;
            default: Y9_2.b(listener, target); return;
        }
    }
}
