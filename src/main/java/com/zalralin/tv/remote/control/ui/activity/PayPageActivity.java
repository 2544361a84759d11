/*
 * Shows a subscription paywall: initViews selects the 3-day trial card and fills a two-column
 * feature grid, and init asks AdsInitializer to query products with a callback built from this
 * activity. Card taps change the static selectedPlan and which card is selected. A subscribe tap
 * reads selectedPlan and passes the matching product and id to purchase, which calls
 * AdsInitializer.launchPurchase. Nothing in this class assigns the product fields or ids, and
 * while a product is null its subscribe branch does nothing. Back navigation branches on intent
 * extras and VIP status.
 */
package com.zalralin.tv.remote.control.ui.activity;

import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.VipAdapterA;
import com.zalralin.tv.remote.control.common.BaseActivity;

import analytics.EventTracker;
import manager.AdsInitializer;
import app.dispatch2.CallbackAdapter;
import app.cast.remote.DiscountTimer;
import event.RefreshEvent;
import app.listeners.Callback2;
import device.DiscoveredDevice;
import billing.PriceInfo;
import purchase.PurchaseResultCallback;
import app.util2.AppUtils;
import app.util2.ToastUtils;
import app.util2.WebsiteRepository;
import app.activity.helper.GridSpacingDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The lint check is silenced because clickA compares R.id values with if/else instead of a switch,
 * which stays valid where resource ids are not compile-time constants.
 */
@SuppressLint("NonConstantResourceId")
public class PayPageActivity extends BaseActivity implements Callback2 {
    // 1 = 3-day trial, 2 = quarterly, 4 = monthly
    public static int selectedPlan = 1;
    /**
     * Start as empty strings rather than null; each is passed unchanged as the id argument to
     * launchPurchase.
     */
    public String productId3Day = "";
    public String productIdQuarterly = "";
    public String productIdMonthly = "";
    /**
     * Only their productDetails is read, in purchase, which returns early when it is null.
     */
    public DiscoveredDevice trial3DayProduct;
    public DiscoveredDevice quarterlyProduct;
    public DiscoveredDevice monthlyProduct;
    /**
     * Read only in onBackPressed; while false, the discount branch there falls through to the
     * default back behavior.
     */
    public boolean discountShown = false;
    /**
     * Package-private so the generated PayPageActivity_ViewBinding in the same package can assign
     * them; they are null again after unbind.
     */
    @BindView(R.id.rv_plan_a)
    RecyclerView mRvPlanA;
    @BindView(R.id.cl_3_day_a)
    ConstraintLayout mCl3DayA;
    @BindView(R.id.cl_quarterly_a)
    ConstraintLayout mClQuarterlyA;
    @BindView(R.id.cl_month_a)
    ConstraintLayout mClMonthA;
    @BindView(R.id.price_3_day)
    TextView mPrice3Day;
    @BindView(R.id.tvYearlyPrice)
    TextView mPriceYearly;
    @BindView(R.id.tvYearlyIntro)
    TextView mTvYearlyIntro;
    @BindView(R.id.price_quarterly)
    TextView mPriceQuarterly;
    @BindView(R.id.quarterly_price_now)
    TextView mPriceQuarterlyNow;
    @BindView(R.id.price_month)
    TextView mPriceMonth;
    @BindView(R.id.monthly_price_now)
    TextView mPriceMonthNow;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pay_page;
    }

    @OnClick({
            R.id.cl_3_day_a,
            R.id.cl_quarterly_a,
            R.id.cl_month_a,
            R.id.iv_close_A,
            R.id.tv_restore_A,
            R.id.subscribe_a
    })
    public void clickA(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_close_A) {
            onBackPressed();
            return;
        } else if (vId == R.id.cl_quarterly_a) {
            mCl3DayA.setSelected(false);
            mClQuarterlyA.setSelected(true);
            mClMonthA.setSelected(false);
            mTvYearlyIntro.setVisibility(View.GONE);
            selectedPlan = 2;
        } else if (vId == R.id.cl_month_a) {
            mCl3DayA.setSelected(false);
            mClQuarterlyA.setSelected(false);
            mClMonthA.setSelected(true);
            mTvYearlyIntro.setVisibility(View.GONE);
            selectedPlan = 4;
        } else if (vId == R.id.cl_3_day_a) {
            mCl3DayA.setSelected(true);
            mClQuarterlyA.setSelected(false);
            mClMonthA.setSelected(false);
            mTvYearlyIntro.setVisibility(View.VISIBLE);
            selectedPlan = 1;
        } else if (vId == R.id.subscribe_a) {
            switch (selectedPlan) {
                case 1:
                    EventTracker.logEvent("premium_get_3_days_free_trials_click");
                    if (trial3DayProduct != null) purchase(trial3DayProduct, productId3Day);

                    break;
                case 2:
                    EventTracker.logEvent("premium_quarterly_subscribe_click");
                    if (quarterlyProduct != null)
                        purchase(quarterlyProduct, productIdQuarterly);
                    break;
                case 4:
                    if (monthlyProduct != null) {
                        purchase(monthlyProduct, productIdMonthly);
                    }
                    break;
                default:
                    break;
            }
        } else if (vId == R.id.tv_restore_A) {
            EventTracker.logEvent("premium_restore_click");
            // The initializer is ensured before its instance is dereferenced.
            AdsInitializer.ensureInitialized();
            AdsInitializer.instance.restorePurchases();
            // The toast is chosen from VIP status read right after restorePurchases is called.
            if (AppUtils.isVipAvailable()) {
                ToastUtils.showToast(this, R.string.premium_purchase_successfully_restored);
            } else {
                ToastUtils.showToast(this, R.string.did_not_purchase_the_premium_version);
            }
            // Posted whatever the outcome, so EventBus subscribers refresh their VIP-dependent
            // state.
            EventBus.getDefault().post(new RefreshEvent("event_vip", "event_refresh"));
        }
    }

    /**
     * Converts micro-units to a per-month price with two decimals: priceMicros 29,990,000 and
     * months 3 give 29.99, then 9.9967, formatted as "10.00". priceInfo must be non-null and
     * months non-zero, since float division by zero yields Infinity rather than throwing.
     */
    public static String formatMonthlyPrice(PriceInfo priceInfo, int months) {
        float totalPrice = priceInfo.priceMicros / 1000000f;
        float monthlyPrice = totalPrice / months;
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(monthlyPrice);
    }

    @Override
    public final void initViews() {
        EventTracker.logEvent("premium_display");
        if (getIntent() != null) {
            getIntent().getIntExtra("page", -1);
        }
        // Sets the same state as the trial-card branch of clickA, so the highlighted card and
        // selectedPlan agree when the page opens.
        mCl3DayA.setSelected(true);
        mClQuarterlyA.setSelected(false);
        mClMonthA.setSelected(false);
        selectedPlan = 1;
        mTvYearlyIntro.setVisibility(View.VISIBLE);
        mTvYearlyIntro.setText(getString(R.string.try_3_days_for_free_then) + " $19.99" + getString(R.string.year));


        // Two columns; nested scrolling is off so the grid scrolls with its parent instead of by
        // itself.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRvPlanA.setLayoutManager(manager);
        mRvPlanA.setNestedScrollingEnabled(false);
        mRvPlanA.addItemDecoration(new GridSpacingDecoration());
        ArrayList planList = WebsiteRepository.websiteList;
        // Four feature labels in fixed order, shown with the item_vip_function_a row layout.
        ArrayList<String> planListA = new ArrayList<>();
        planListA.add(getString(R.string.screen_mirroring));
        planListA.add(getString(R.string.cast_youtube));
        planListA.add(getString(R.string.tv_keyboard_input));
        planListA.add(getString(R.string.handy_touchpad));
        VipAdapterA vipAdapterA = new VipAdapterA(R.layout.item_vip_function_a, planListA);
        mRvPlanA.setAdapter(vipAdapterA);
    }

    @Override
    public final void init() {
        // The initializer must be ready before queryProducts; the callback receives this activity.
        AdsInitializer.ensureInitialized();
        AdsInitializer.queryProducts(this, new CallbackAdapter(this, 18));
    }


    /**
     * Returns silently when the product has no productDetails; otherwise launches the purchase
     * with the given id and a result callback bound to this activity.
     */
    public final void purchase(DiscoveredDevice product, String productIdVar) {
        if (product.productDetails == null) return;
        AdsInitializer.ensureInitialized();
        AdsInitializer.launchPurchase(this, product.productDetails, productIdVar, new PurchaseResultCallback(this, 2));
    }


    @Override
    public final void onBackPressed() {
        // The reward extra is checked first and wins over the discount extra; both apply only when
        // VIP is not available. The reward path returns RESULT_OK so a caller that started this
        // page for a result sees it.
        if (getIntent() != null &&
                getIntent().getBooleanExtra("show_reward_after_sub", false) &&
                !AppUtils.isVipAvailable()) {
            setResult(RESULT_OK);
            finish();
        } else if (getIntent() != null &&
                getIntent().getBooleanExtra("show_discount_after_sub", false) &&
                !AppUtils.isVipAvailable()) {
            // With discountShown true, an expired discount logs "limited_offer_page" and opens
            // SubDiscountActivity before finishing, and an unexpired one just finishes; with it
            // false, the default back behavior runs.
            if (discountShown) {
                if (DiscountTimer.isDiscountExpired()) {
                    EventTracker.logEventValue("limited_offer_page", "auto");
                    Intent intent = new Intent(this, SubDiscountActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
