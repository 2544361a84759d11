/*
 * A timeout policy tagged with a kind; getTimeout throws NullPointerException for every kind and
 * never returns a value.
 */
package roku.remote.ads;

import adcore.TimeoutPolicy;

public final class TimeoutProvider extends TimeoutPolicy {
    public final int kind;

    public TimeoutProvider(int i) {
        this.kind = i;
    }

    @Override
    public final long getTimeout() {
        switch (kind) {
            case 0: {
                throw null;
            }
            default: {
                throw null;
            }
        }
    }
}
