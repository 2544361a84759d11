// Stand-in for the subscription SDK's membership manager (not served): holds the VIP checker once
// the SDK is set up. Nothing sets it up in this build, so VIP comes from the store purchases.
package membership;

import vendor.sdk.core.vip.VipChecker;

public final class MembershipManager {
    public static final IllegalStateException notInitializedError =
            new IllegalStateException("MembershipManager is not initialized");

    public boolean initialized;
    public VipChecker vipChecker;
}
