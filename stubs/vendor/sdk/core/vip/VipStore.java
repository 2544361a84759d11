// Stand-in for the subscription SDK (not served): stored purchase and expiry times of the VIP.
package vendor.sdk.core.vip;

public final class VipStore {
    public long purchaseTime;
    public long expireTime;

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
