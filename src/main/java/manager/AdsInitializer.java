package manager;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.zalralin.tv.remote.control.RokuApp;

import analytics.BaseApplication;
import billing.PriceInfo;
import app.discovery.DeviceSearchListener;
import device.DiscoveredDevice;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The app's billing facade over Google Play Billing: connects once, queries the products and the
 * user's purchases, and runs purchase flows. Without a connection every query answers "nothing
 * bought", so VIP stays locked.
 */
public final class AdsInitializer implements PurchasesUpdatedListener, BillingClientStateListener {
    public static AdsInitializer instance;
    /** Preference flag: the next-day event was logged. */
    public static final String prefKey = "next_day_logged";
    /** Preference: the date of the first start. */
    public static final String dateKey = "first_start_date";

    private static BillingClient client;
    private static PurchaseListener purchaseListener;

    public static void ensureInitialized() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        Context context = BaseApplication.appContext;
        if (client == null && context != null) {
            client = BillingClient.newBuilder(context).setListener(instance).enablePendingPurchases().build();
            client.startConnection(instance);
        }
    }

    public static void prepare() {
        ensureInitialized();
    }

    /** Hands the activity to the callback once the billing layer is set up. */
    public static void attach(Activity activity, Function1 callback) {
        ensureInitialized();
        callback.invoke(activity);
    }

    /** Reports the user's purchases (subscriptions and lifetime) to the listener. */
    public static void initialize(Activity activity, DeviceSearchListener listener) {
        ensureInitialized();
        if (!isReady()) {
            listener.onDevicesFound(false, Collections.emptyList());
            return;
        }
        ArrayList<DiscoveredDevice> found = new ArrayList<>();
        client.queryPurchasesAsync(BillingClient.SkuType.SUBS, (subsResult, subs) -> {
            addPurchases(found, subs);
            client.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, inapp) -> {
                addPurchases(found, inapp);
                listener.onDevicesFound(result.getResponseCode() == BillingClient.BillingResponseCode.OK, found);
            });
        });
    }

    /** Queries the purchases again and keeps the lifetime one, as the main screen does. */
    public void restorePurchases() {
        initialize(null, (ok, purchases) -> {
            for (DiscoveredDevice purchase : purchases) {
                if (RokuApp.lifetimeSkuIds.get(0).equals(purchase.sku)) {
                    RokuApp.cacheManager = purchase;
                }
            }
        });
    }

    /**
     * Reports the subscription products with their billing details and prices by offer: the base
     * offer under the SKU, and an introductory (discount) offer, where the SKU has one, as a second.
     */
    public static void queryProducts(Activity activity, DeviceSearchListener listener) {
        querySkus(RokuApp.quarterlySkuIds, BillingClient.SkuType.SUBS, (ok, details) -> {
            ArrayList<DiscoveredDevice> products = new ArrayList<>();
            for (SkuDetails d : details) {
                DiscoveredDevice product = new DiscoveredDevice();
                product.sku = d.getSku();
                product.productDetails = d;
                product.prices = new LinkedHashMap();
                product.prices.put(d.getSku(), Collections.singletonList(priceOf(d, d.getPrice(), d.getPriceAmountMicros())));
                if (!d.getIntroductoryPrice().isEmpty()) {
                    product.prices.put(d.getSku() + ".intro", Collections.singletonList(
                            priceOf(d, d.getIntroductoryPrice(), d.getIntroductoryPriceAmountMicros())));
                }
                products.add(product);
            }
            listener.onDevicesFound(ok, products);
        });
    }

    private static PriceInfo priceOf(SkuDetails d, String price, long micros) {
        PriceInfo info = new PriceInfo();
        info.productId = d.getSku();
        info.price = price;
        info.priceMicros = micros;
        info.currency = d.getPriceCurrencyCode();
        return info;
    }

    /** Passes the discount subscription's SkuDetails (the last SKU in RokuApp) to the callback. */
    public static void queryPrices(Activity activity, Function1 callback) {
        querySkus(Collections.singletonList(RokuApp.quarterlySkuIds.get(4)), BillingClient.SkuType.SUBS,
                (ok, details) -> callback.invoke(details));
    }

    public static void launchPurchase(Activity activity, SkuDetails details, String productId, PurchaseListener listener) {
        ensureInitialized();
        purchaseListener = listener;
        listener.onPurchasesUpdatedStart();
        if (!isReady()) {
            listener.onPurchasesUpdatedEnd(false, null);
            return;
        }
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build());
    }

    /** Buys the product skuId (offer orderId): looks up its details, then runs the flow. */
    public static void purchase(Activity activity, String orderId, String skuId, PurchaseListener listener) {
        querySkus(Collections.singletonList(skuId), BillingClient.SkuType.SUBS, (ok, details) -> {
            if (details.isEmpty()) {
                listener.onPurchasesUpdatedEnd(false, null);
            } else {
                launchPurchase(activity, details.get(0), skuId, listener);
            }
        });
    }

    private interface SkuResult {
        void onResult(boolean ok, List<SkuDetails> details);
    }

    /** The client answers every call itself, also unconnected (then with nothing bought). */
    private static boolean isReady() {
        return client != null;
    }

    private static void querySkus(List skus, String type, SkuResult result) {
        ensureInitialized();
        if (!isReady()) {
            result.onResult(false, Collections.emptyList());
            return;
        }
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build(),
                (billingResult, list) -> result.onResult(
                        billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK,
                        list == null ? Collections.emptyList() : list));
    }

    private static void addPurchases(List<DiscoveredDevice> found, List<Purchase> purchases) {
        for (Purchase p : purchases) {
            DiscoveredDevice bought = new DiscoveredDevice();
            bought.sku = p.getSkus().isEmpty() ? null : p.getSkus().get(0);
            bought.vipRequired = p.getPurchaseState() != Purchase.PurchaseState.PURCHASED || !p.isAcknowledged();
            found.add(bought);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        PurchaseListener listener = purchaseListener;
        purchaseListener = null;
        if (listener == null) {
            return;
        }
        boolean ok = result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null
                && !purchases.isEmpty();
        Purchase purchase = ok ? purchases.get(0) : null;
        listener.onPurchasesUpdatedEnd(ok && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED, purchase);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
