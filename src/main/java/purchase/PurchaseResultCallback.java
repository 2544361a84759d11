package purchase;

import com.android.billingclient.api.Purchase;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.activity.PayPageActivity;

import analytics.EventTracker;
import app.util2.AppUtils;
import app.util2.ToastUtils;
import event.RefreshEvent;
import manager.PurchaseListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Result of a purchase started on the paywall (kind 2): a subscription makes the user VIP and
 * closes the page; either way the screens are told to refresh their VIP state.
 */
public final class PurchaseResultCallback implements PurchaseListener {
    public final Object target;
    public final int kind;

    public PurchaseResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdatedStart() {
    }

    @Override
    public void onPurchasesUpdatedEnd(boolean isSub, Purchase purchase) {
        PayPageActivity activity = (PayPageActivity) target;
        if (isSub) {
            EventTracker.logEvent("premium_success");
            ToastUtils.showToast(activity, R.string.subscribe_success);
            AppUtils.isVip = true;
        } else {
            ToastUtils.showToast(activity, R.string.subscription_failed);
        }
        EventBus.getDefault().post(new RefreshEvent("event_vip", "event_refresh"));
        if (isSub) {
            activity.finish();
        }
    }
}
