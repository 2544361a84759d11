/*
 * Turns a sale product or a touchpad gesture into screen changes, depending on the type code given
 * at construction. For type 0 the activity must be a PayPageActivity and the data a
 * DiscoveredDevice. The product's sku picks which price labels and product fields get filled.
 * Every other type expects a WifiRemoteActivity and a View. Either the user is sent to the pay
 * page, or the View's parent is told not to steal the touch stream.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;

import app.cast.remote.DiscountTimer;
import app.cast.remote.PlanChecker;
import app.util.MessagingUtils;
import app.util2.AppUtils;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.RokuApp;
import com.zalralin.tv.remote.control.common.BaseActivity;
import device.DiscoveredDevice;
import billing.PriceInfo;

import java.util.List;
import java.util.Map;

/**
 * Instances are built with a fixed activity, payload and type, then run later, so the casts inside
 * run() rely on the caller pairing the right activity class with the type.
 */
public final class ActivityActionRunnable implements Runnable {
    public final BaseActivity activity;
    public final Object data;
    public final int type;

    public ActivityActionRunnable(BaseActivity activity, Object data, int type) {
        this.type = type;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void run() {
        // Type 0 is the only explicit case; any other value falls to the touchpad branch.
        switch (type) {
            case 0:
                PayPageActivity activity0 = (PayPageActivity) this.activity;
                DiscoveredDevice bean = (DiscoveredDevice) data;
                // The sku is compared against fixed slots of RokuApp.quarterlySkuIds: slot 1 fills
                // the yearly/trial labels, 2 the quarterly ones, 3 the monthly ones, and 4 only
                // sets the discount flag; an sku matching none of them changes nothing.
                if (RokuApp.quarterlySkuIds.get(1).equals(bean.sku)) {
                    activity0.trial3DayProduct = bean;
                    Map<String, List<PriceInfo>> priceMap = bean.prices;
                    if (priceMap != null) {
                        // For each price-map entry the key becomes the product id. Each PriceInfo
                        // then overwrites the same labels, so the last entry in iteration order is
                        // the one left on screen.
                        for (Map.Entry<String, List<PriceInfo>> priceInfoEntry : priceMap.entrySet()) {
                            activity0.productId3Day = priceInfoEntry.getKey();
                            for (PriceInfo priceInfo : priceInfoEntry.getValue()) {
                                activity0.mPriceYearly.setText(priceInfo.price);
                                activity0.mTvYearlyIntro.setText(activity0.getString(R.string.try_3_days_for_free_then) + " " + priceInfo.price + activity0.getString(R.string.year));
                                // The per-day label uses a period of 365 here, 90 for quarterly
                                // and 30 for monthly, combined with the currency and the
                                // R.string.day suffix.
                                activity0.mPrice3Day.setText(priceInfo.currency + " " + PayPageActivity.formatMonthlyPrice(priceInfo, 365) + activity0.getString(R.string.day));
                            }
                        }
                    }
                } else if (RokuApp.quarterlySkuIds.get(2).equals(bean.sku)) {
                    activity0.quarterlyProduct = bean;
                    Map<String, List<PriceInfo>> priceMap = bean.prices;
                    if (priceMap != null) {
                        for (Map.Entry<String, List<PriceInfo>> priceInfoEntry : priceMap.entrySet()) {
                            activity0.productIdQuarterly = priceInfoEntry.getKey();
                            for (PriceInfo priceInfo : priceInfoEntry.getValue()) {
                                activity0.mPriceQuarterlyNow.setText(priceInfo.price);
                                activity0.mPriceQuarterly.setText(priceInfo.currency + " " + PayPageActivity.formatMonthlyPrice(priceInfo, 90) + activity0.getString(R.string.day));
                            }
                        }
                    }
                } else if (RokuApp.quarterlySkuIds.get(3).equals(bean.sku)) {
                    activity0.monthlyProduct = bean;
                    Map<String, List<PriceInfo>> priceMap = bean.prices;
                    if (priceMap != null) {
                        for (Map.Entry<String, List<PriceInfo>> priceInfoEntry : priceMap.entrySet()) {
                            activity0.productIdMonthly = priceInfoEntry.getKey();
                            for (PriceInfo priceInfo : priceInfoEntry.getValue()) {
                                activity0.mPriceMonthNow.setText(priceInfo.price);
                                activity0.mPriceMonth.setText(priceInfo.currency + " " + PayPageActivity.formatMonthlyPrice(priceInfo, 30) + activity0.getString(R.string.day));
                            }
                        }
                    }
                } else if (RokuApp.quarterlySkuIds.get(4).equals(bean.sku)) {
                    Map<String, List<PriceInfo>> priceMap = bean.prices;
                    // The discount is flagged only when the price map exists and holds exactly two
                    // entries; a null map or any other size sets it to false.
                    activity0.discountShown = priceMap != null && priceMap.size() == 2;
                }
                break;
            default:
                WifiRemoteActivity activity1 = (WifiRemoteActivity) this.activity;
                // Without VIP the tap is logged with origin "touchpad" and the pay page opens.
                // With VIP, the parent stops intercepting touches so the touchpad View receives
                // the drag.
                if (PlanChecker.isOriginalPlan()) {
                    if (!AppUtils.isVipAvailable()) {
                        MessagingUtils.logPremiumOrigin("touchpad");
                        activity1.openActivity(PayPageActivity.class, null, false);
                    } else {
                        ((View) data).getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else if (PlanChecker.isOriginalPlan() || !DiscountTimer.isUnlocked) {
                    if (!AppUtils.isVipAvailable()) {
                        MessagingUtils.logPremiumOrigin("touchpad");
                        activity1.openActivity(PayPageActivity.class, null, false);
                    } else {
                        ((View) data).getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    // Touchpad is unlocked for now: hide the premium badge
                    activity1.mTouchpadVip.setVisibility(View.GONE);
                    ((View) data).getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
    }
}
