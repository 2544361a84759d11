/*
 * Passes its WeakReference to N7_2.b when mode is 0 and to N7_2.a otherwise. Only the reference is
 * held, so its referent can still be collected before the task runs.
 */
package app.tasks3;

import com.inmobi.media.N7_2;

import java.lang.ref.WeakReference;

public final class WeakRefTask implements Runnable {
    public final int mode;
    public final WeakReference reference;
    public WeakRefTask(int mode, WeakReference reference) {
        this.mode = mode;
        this.reference = reference;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: N7_2.b(reference); return;
            default: N7_2.a(reference); return;
        }
    }
}
