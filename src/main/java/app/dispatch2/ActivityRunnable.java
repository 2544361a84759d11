/*
 * Defers a call on a g_2 object with an activity: the constructor stores both plus a selector, and
 * run() uses the selector to choose which of three static g_2 methods receives them.
 */
package app.dispatch2;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final com.applovin.impl.mediation.g_2 f$0;
    public final Activity f$1;

    public ActivityRunnable(com.applovin.impl.mediation.g_2 mediator, Activity activity, int i) {
        this.$r8$classId = i;
        this.f$0 = mediator;
        this.f$1 = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selectors 0 and 1 have their own calls; any other value, including negatives, reaches
        // the default branch.
        switch (this.$r8$classId) {
            case 0:
                com.applovin.impl.mediation.g_2.t(this.f$0, this.f$1);
                break;
            case 1:
                com.applovin.impl.mediation.g_2.s(this.f$0, this.f$1);
                break;
            default:
                com.applovin.impl.mediation.g_2.r(this.f$0, this.f$1);
                break;
        }
    }
}
