/*
 * Implements q: when g receives a result and a list, it forwards both, together with the stored
 * owner and target, to Y9_2.a for mode 0 or to Y9_2.b for any other mode.
 */
package app.tasks3;

import com.inmobi.media.W9;
import com.inmobi.media.Y9_2;

import java.util.List;

import s1.h_2;
import s1.q;

public final class ListCallbackTask implements q {
    public final int mode;
    public final Y9_2 owner;
    public final W9 target;
    public ListCallbackTask(Y9_2 owner, W9 target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }
    @Override public final void g(h_2 result, List list) {
        switch (mode) {
            case 0: Y9_2.a(owner, target, result, list); return;
            default: Y9_2.b(owner, target, result, list); return;
        }
    }
}
