/*
 * Calls a0_2.a with the owner, callback, timestamp, flag and extra. Mode 0 passes the callback as
 * an Activity and any other mode passes it as a View, which picks between two overloads.
 */
package app.tasks3;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.oa;

public final class KeyEventTask implements Runnable {
    public final int mode;
    public final com.inmobi.media.a0_2 owner;
    /**
     * Typed as KeyEvent.Callback, which both Activity and View implement. run casts it, so it must
     * be an Activity for mode 0 and a View otherwise, or a ClassCastException is thrown.
     */
    public final KeyEvent.Callback callback;
    public final long timestamp;
    public final boolean flag;
    public final oa extra;
    public KeyEventTask(com.inmobi.media.a0_2 owner, KeyEvent.Callback callback, long timestamp, boolean flag, oa extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
        this.timestamp = timestamp;
        this.flag = flag;
        this.extra = extra;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: { boolean flag = this.flag; oa extra = this.extra; com.inmobi.media.a0_2.a(owner, (Activity) callback, timestamp, flag, extra); return; }
            default: { boolean flag = this.flag; oa extra = this.extra; com.inmobi.media.a0_2.a(owner, (View) callback, timestamp, flag, extra); return; }
        }
    }
}
