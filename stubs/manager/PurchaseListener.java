// Stand-in for the subscription SDK (not served): told when a purchase flow starts and ends.
package manager;

import com.android.billingclient.api.Purchase;

public interface PurchaseListener {
    void onPurchasesUpdatedStart();

    void onPurchasesUpdatedEnd(boolean isSub, Purchase purchase);
}
