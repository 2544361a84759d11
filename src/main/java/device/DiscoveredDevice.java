package device;

import com.android.billingclient.api.SkuDetails;

import java.util.Map;

/**
 * A product of the subscription layer: its id, its prices by offer, the billing details used to
 * buy it, and, for a purchase, whether it still has to be confirmed before it unlocks VIP.
 */
public final class DiscoveredDevice {
    /** Product id (SKU). */
    public String sku;
    /** Prices by offer id: Map<String, List<PriceInfo>>. */
    public Map prices;
    public SkuDetails productDetails;
    /** True while the purchase does not yet grant VIP (pending or not acknowledged). */
    public boolean vipRequired;
}
