// Stand-in for the subscription SDK (not served): decides whether the stored VIP is active.
package vendor.sdk.core.vip;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class VipChecker {
    /** Properties of the delegated fields; [0] is the VIP flag. */
    public static KProperty[] delegatedProperties = new KProperty[1];

    /** The stored VIP flag (a preference-backed Boolean). */
    public ReadWriteProperty vipFlag;
    public final VipStore vipStore = new VipStore();

    /** Active when flagged VIP, bought in the past and not yet expired. */
    public Boolean processVip(boolean vip, long purchaseTime, long expireTime) {
        long now = System.currentTimeMillis();
        return vip && purchaseTime <= now && now < expireTime;
    }
}
