/*
 * Shows a discounted subscription offer with fixed old and new price strings. Tapping the
 * animation starts a purchase of productInfo's product, and the close icon finishes the activity.
 * initViews asks AdsInitializer for prices through a PriceCallback and registers the activity as a
 * DiscountTimer observer before starting that timer.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import billing.PriceInfo;
import app.listeners.Callback2;
import pricing.PriceCallback;
import props.PropertyMap;
import app.cast.remote.DiscountTimer;
import manager.AdsInitializer;
import ads.wrapper.AdWrapper;

import butterknife.BindView;
import butterknife.OnClick;

import android.graphics.ColorFilter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;

public final class SubDiscountActivity extends BaseActivity implements Callback2 {
    public static final int defaultValue = 0;

    @BindView(R.id.txOldPrice)
    public TextView txOldPrice;

    @BindView(R.id.layoutSubPrice)
    public ConstraintLayout layoutSubPrice;

    @BindView(R.id.sSpace)
    public Space mSpace;

    @BindView(R.id.txNewPrice)
    public TextView txNewPrice;

    @BindView(R.id.txSecond)
    public TextView txSecond;

    @BindView(R.id.txOldPrice1)
    public TextView txOldPrice1;

    @BindView(R.id.animSubscription)
    public LottieAnimationView animSub;

    /**
     * The purchase click does nothing while this is null or its productId is null.
     */
    public PriceInfo productInfo;

    @OnClick({R.id.imgClose, R.id.animSubscription})
    public final void addViewListen(View v) {
        switch (v.getId()) {
            case R.id.animSubscription:
                if (productInfo != null) {
                    String skuId = productInfo.productId;
                    if (skuId != null) {
                        // The same productId is passed as both the order id and the sku.
                        String oderId = productInfo.productId;
                        if (oderId != null) {
                            // ensureInitialized is called before every AdsInitializer call in this
                            // class, including the price query in initViews.
                            AdsInitializer.ensureInitialized();
                            AdsInitializer.purchase(this, oderId, skuId, new AdWrapper(this, 3));
                        }
                    }
                }
                break;

            case R.id.imgClose:
                finish();
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sub_discount;
    }

    @Override
    public final void initViews() {
        // The button animation is drawn untinted: its colour filter is cleared on every layer.
        animSub.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<ColorFilter>());

        // The old price appears twice: once formatted through a string resource and once as the
        // bare amount.
        txOldPrice1.setText(getString(R.string.discount_old_price, "$19.99"));

        txOldPrice.setText("$19.99");

        txNewPrice.setText("$12.99");

        AdsInitializer.ensureInitialized();
        AdsInitializer.queryPrices(this, new PriceCallback(this));

        // The remaining-time observer is registered before the timer starts, so it can receive the
        // first update.
        DiscountTimer.observeRemainingTime(this, new PropertyMap((Object) this));
        DiscountTimer.startDiscountTimer();
    }

    @Override
    public final void init() {
    }
}
