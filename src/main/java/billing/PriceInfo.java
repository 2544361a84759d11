package billing;

/** Price of one store product (a subscription or in-app SKU), as read from its SkuDetails. */
public class PriceInfo {
    public String productId;
    /** Formatted price with currency sign, e.g. "$4.99". */
    public String price;
    public long priceMicros;
    /** ISO 4217 code, e.g. "USD". */
    public String currency;
    public String introductoryPricePeriod;
    /** -1 when there is no introductory price. */
    public long introductoryPriceAmountMicros;
    public int introductoryPriceCycles;
    public Object offerDetails;
}
