// Stand-in for the subscription SDK (not served): schedules the periodic refresh; remembers the interval, runs nothing.
package ads.sdk.core.refresh;

import android.content.Context;

import identity.AppIdentity;

public final class RefreshScheduler {
    public final RefreshPolicy policy;
    public long intervalMs;

    public RefreshScheduler(RefreshPolicy policy) {
        this.policy = policy;
    }

    public void schedule(AppIdentity identity, Context context, long intervalMs) {
        this.intervalMs = intervalMs;
    }
}
