/*
 * Defers a call on a g_2 object with a view group, a lifecycle and an activity; run() passes all
 * three to one of two static g_2 methods chosen by the selector.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public final class LifecycleRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final com.applovin.impl.mediation.g_2 f$0;
    public final Lifecycle f$1;
    public final ViewGroup f$2;
    public final Activity f$3;

    /**
     * The constructor takes the view group before the lifecycle, and run() passes them in that
     * same order, f$2 then f$1.
     */
    public LifecycleRunnable(com.applovin.impl.mediation.g_2 mediator, ViewGroup viewGroup, Lifecycle lifecycle, Activity activity, int i) {
        this.$r8$classId = i;
        this.f$0 = mediator;
        this.f$2 = viewGroup;
        this.f$1 = lifecycle;
        this.f$3 = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only selector 0 calls e; every other value calls u.
        switch (this.$r8$classId) {
            case 0:
                com.applovin.impl.mediation.g_2.e(this.f$0, this.f$2, this.f$1, this.f$3);
                break;
            default:
                com.applovin.impl.mediation.g_2.u(this.f$0, this.f$2, this.f$1, this.f$3);
                break;
        }
    }
}
