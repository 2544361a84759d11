/*
 * Takes the first store product from the billing result and copies it into a PriceInfo on the
 * calling thread. Then, on the UI thread, it stores that info on the discount page and shows its
 * formatted price unless the page is finishing.
 */
package pricing;

import com.android.billingclient.api.SkuDetails;
import com.zalralin.tv.remote.control.ui.activity.SubDiscountActivity;

import java.util.List;

import billing.PriceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the discount subscription's store details (AdsInitializer.queryPrices): keeps them as
 * the page's product and shows the store price.
 */
public final class PriceCallback implements Function1<Object, Unit> {
    public final SubDiscountActivity activity;

    public PriceCallback(SubDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object result) {
        List details = (List) result;
        // A null or empty list leaves the page's product and price as they were.
        if (details == null || details.isEmpty()) {
            return Unit.INSTANCE;
        }
        SkuDetails sku = (SkuDetails) details.get(0);
        PriceInfo info = new PriceInfo();
        info.productId = sku.getSku();
        info.price = sku.getPrice();
        // Micros are millionths of the currency unit, so a price of 4.99 arrives as 4990000.
        info.priceMicros = sku.getPriceAmountMicros();
        info.currency = sku.getPriceCurrencyCode();
        info.introductoryPricePeriod = sku.getIntroductoryPricePeriod();
        info.introductoryPriceAmountMicros = sku.getIntroductoryPriceAmountMicros();
        info.introductoryPriceCycles = sku.getIntroductoryPriceCycles();
        activity.runOnUiThread(() -> {
            // The product is stored even while the page is finishing; only the text update is
            // skipped.
            activity.productInfo = info;
            if (!activity.isFinishing()) {
                activity.txNewPrice.setText(info.price);
            }
        });
        return Unit.INSTANCE;
    }
}
