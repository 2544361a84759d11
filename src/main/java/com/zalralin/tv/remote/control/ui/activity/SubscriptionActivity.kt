/*
 * Runs a subscription paywall that shows either a yearly or a weekly plan, depending on the
 * "show_weekly" intent extra. setupViews shows one plan group and draws the prices. It then
 * rechecks the intro offer in a coroutine and redraws, starts an endless pulse on the visible
 * subscribe button, and queries products through BillingManager. Card taps move the selection, and
 * the two subscribe buttons call purchaseProduct, which searches the shared products list. Back
 * presses go through intent extras, premium state and discountReady to an interstitial, the
 * discount page or a plain finish.
 */
package com.zalralin.tv.remote.control.ui.activity

import admanager.AdManager
import adhelper.AdHelper
import analytics.Analytics

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope

import billing.BillingClientManager
import billing.BillingManager

import butterknife.BindView
import butterknife.OnClick

import callback.SubscriptionCallback

import com.zalralin.tv.remote.control.RokuApp
import com.zalralin.tv.remote.control.bean.CommonEvent
import com.zalralin.tv.remote.control.common.BaseActivity

import config.RemoteConfigManager

import host.BillingHost

import insets.InsetsListener

import java.util.ArrayList

import kotlinx.coroutines.launch

import product.ProductInfo

import purchase.PurchaseCallback

import toast.ToastUtils

import utils.DisplayUtils
import utils.OfferUtils
import utils.PremiumUtils

/**
 * Passes itself as the BillingHost and callback owner to every BillingManager, AdManager,
 * SubscriptionCallback and PurchaseCallback call.
 */
class SubscriptionActivity : BaseActivity(), BillingHost {
    companion object {
        const val defaultCode = 0
    }
    @BindView(2131362350)
    lateinit var imgExit: ImageView
    @BindView(2131362237)
    lateinit var imgTop: ImageView
    @BindView(2131362486)
    lateinit var layoutSubForWeek: ConstraintLayout
    @BindView(2131362487)
    lateinit var layoutSubForYear: ConstraintLayout
    @BindView(2131362490)
    lateinit var layoutYearly: FrameLayout
    @BindView(2131363301)
    lateinit var txSubBtnForWeekly: TextView
    @BindView(2131363302)
    lateinit var txSubBtnForYearly: TextView
    @BindView(2131363312)
    lateinit var txWeeklyInfoForYearly: TextView
    @BindView(2131362186)
    lateinit var groupWeekly: Group
    @BindView(2131362187)
    lateinit var groupYearly: Group
    @BindView(2131362489)
    lateinit var layoutWeekly: FrameLayout
    @BindView(2131363316)
    lateinit var txYearlyPrice: TextView
    @BindView(2131363314)
    lateinit var txWeeklyPrice: TextView
    @BindView(2131363311)
    lateinit var txWeeklyInfoForWeekly: TextView
    /**
     * Volatile so that a write made from another thread is seen by later reads in updatePrices and
     * onViewClick.
     */
    @Volatile
    var hasDiscount = false
    /**
     * Cleared in setupViews and read in onBackPressed, where false skips the whole discount
     * branch; this class never sets it to true.
     */
    @Volatile
    var discountReady = false
    /**
     * This class only clears and reads this list, so purchaseProduct finds a product only after
     * another caller has filled it.
     */
    val products = ArrayList<ProductInfo>()
    var showWeekly = false
    /**
     * Lateinit, so onDestroy checks isInitialized in case setupViews never ran.
     */
    lateinit var btnAnim: ObjectAnimator

    override fun getLayoutId(): Int {
        return 2131558441
    }

    override fun init() {
    }

    override fun setupViews() {
        Analytics.logEvent("premium_display")
        // Insets listener is attached only on API 35 and above.
        if (Build.VERSION.SDK_INT > 34) {
            ViewCompat.setOnApplyWindowInsetsListener(
                findViewById<View>(2131363105),
                InsetsListener(17)
            )
        }
        // A missing intent or missing extra falls back to the yearly layout.
        showWeekly = intent?.getBooleanExtra("show_weekly", false) ?: false
        if (showWeekly) {
            groupYearly.visibility = View.GONE
            groupWeekly.visibility = View.VISIBLE
            imgTop.setImageResource(2131231559)
        } else {
            groupYearly.visibility = View.VISIBLE
            groupWeekly.visibility = View.GONE
            imgTop.setImageResource(2131231557)
            // In yearly mode the weekly card starts selected, so the yearly subscribe button buys
            // the weekly product until the yearly card is tapped.
            layoutYearly.isSelected = false
            layoutWeekly.isSelected = true
        }
        // First draw uses the current hasDiscount (false on a new instance), so prices appear
        // before the offer check returns.
        updatePrices("$24.99", "$12.99", hasDiscount)
        lifecycleScope.launch {
            // Suspends until BillingManager answers, then draws again with the real discount
            // state.
            hasDiscount = BillingManager.hasIntroOffer(this@SubscriptionActivity)
            updatePrices("$24.99", "$12.99", hasDiscount)
        }

        // Extra top margins on tall screens
        if (!showWeekly && resources.displayMetrics.heightPixels > DisplayUtils.dpToPx(690f)) {
            println("--->long screen")
            val topSpace: Int = DisplayUtils.dpToPx(40f)
            val paySpace: Int = DisplayUtils.dpToPx(20f)
            val rootView = findViewById<ConstraintLayout>(2131363104)
            val copySet = ConstraintSet()
            copySet.clone(rootView)
            // Side 3 is ConstraintSet.TOP, so the yearly card, weekly card and yearly subscribe
            // layout each get a larger top margin.
            copySet.setMargin(2131362490, 3, topSpace)
            copySet.setMargin(2131362489, 3, paySpace)
            copySet.setMargin(2131362487, 3, topSpace)
            copySet.applyTo(rootView)
        }

        // Repeating pulse on the subscribe button
        val keyframe1 = Keyframe.ofFloat(0f, 1.0f)
        val keyframe2 = Keyframe.ofFloat(0.13157895f, 0.98f)
        val keyframe3 = Keyframe.ofFloat(0.31578946f, 1.03f)
        val keyframe4 = Keyframe.ofFloat(0.4473684f, 0.98f)
        val keyframe5 = Keyframe.ofFloat(0.55263156f, 1.01f)
        val keyframe6 = Keyframe.ofFloat(0.65789473f, 1.0f)
        val keyframe7 = Keyframe.ofFloat(1.0f, 1.0f)
        val ofKeyframe1 = PropertyValuesHolder.ofKeyframe(
            "scaleX",
            keyframe1,
            keyframe2,
            keyframe3,
            keyframe4,
            keyframe5,
            keyframe6,
            keyframe7
        )
        // Same keyframes as scaleX, so the button grows and shrinks evenly in both directions.
        val ofKeyframe2 = PropertyValuesHolder.ofKeyframe(
            "scaleY",
            keyframe1,
            keyframe2,
            keyframe3,
            keyframe4,
            keyframe5,
            keyframe6,
            keyframe7
        )
        btnAnim =
            ObjectAnimator.ofPropertyValuesHolder(
                if (showWeekly
                ) layoutSubForWeek
                else layoutSubForYear, ofKeyframe1, ofKeyframe2
            )
        btnAnim.setDuration(1267)
        btnAnim.interpolator = AccelerateDecelerateInterpolator()
        // -1 is ValueAnimator.INFINITE, so the pulse runs until onDestroy cancels it.
        btnAnim.setRepeatCount(-1)
        btnAnim.setRepeatMode(ValueAnimator.RESTART)
        btnAnim.start()
        discountReady = false
        // Cleared before the query so that a repeated setup does not keep stale entries.
        products.clear()
        BillingManager.getInstance()
        // Passes this activity with the value 4; the back-press paths use 0 to 3.
        BillingManager.queryProducts(this, SubscriptionCallback(this, 4))
    }

    /**
     * str is the yearly price, str2 is the weekly price, and z is the discount flag. With z, both
     * info lines get the first template filled with str2, and only the visible plan's button takes
     * the discount label. Without z, the weekly info gets the second template, the yearly info is
     * hidden, and both buttons get the default label.
     */
    fun updatePrices(str: String, str2: String, z: Boolean) {
        val format = String.format(getString(2131952368), str2)
        txYearlyPrice.text = str
        txWeeklyPrice.text = str2
        if (z) {
            txWeeklyInfoForYearly.text = format
            txWeeklyInfoForWeekly.text = format
            // Early returns keep the no-discount resets below from overwriting the discount texts.
            if (showWeekly) {
                txSubBtnForWeekly.setText(2131952343)
                txWeeklyInfoForYearly.visibility = View.GONE
                return
            }
            txSubBtnForYearly.setText(2131952343)
            txWeeklyInfoForYearly.visibility = View.VISIBLE
            return
        }
        val format2 =
            String.format(getString(2131952352), str2)
        txWeeklyInfoForWeekly.text = format2
        txWeeklyInfoForYearly.visibility = View.GONE
        txSubBtnForWeekly.setText(2131951623)
        txSubBtnForYearly.setText(2131951623)
    }

    /**
     * Rules are checked in order: reward, then discount, then the default. A "from_splash" launch
     * never shows an interstitial and finishes straight away instead. An exception anywhere ends
     * the handler without finishing.
     */
    override fun onBackPressed() {
        try {
            val booleanExtra = intent?.getBooleanExtra("from_splash", false) ?: false
            val intent = getIntent()
            if (intent != null && intent.getBooleanExtra(
                    "show_reward_after_sub",
                    false
                ) && !PremiumUtils.isPremium()
            ) {
                if (!booleanExtra) {
                    AdManager.getInstance().showInterstitial(
                        this, "Inter_ClosePremium", AdHelper.isAdAllowed(
                            this
                        ), SubscriptionCallback(this, 0)
                    )
                    return
                }
                // -1 is Activity.RESULT_OK.
                setResult(-1)
                finish()
                return
            }
            val intent2 = intent
            if (intent2 != null && intent2.getBooleanExtra(
                    "show_discount_after_sub",
                    false
                ) && !PremiumUtils.isPremium() && discountReady
            ) {
                // With the discount disabled in remote config, this path matches the default one
                // but uses callback value 1.
                if (!RemoteConfigManager.isDiscountEnabled()) {
                    if (!booleanExtra) {
                        AdManager.getInstance().showInterstitial(
                            this, "Inter_ClosePremium", AdHelper.isAdAllowed(
                                this
                            ), SubscriptionCallback(this, 1)
                        )
                        return
                    } else {
                        finish()
                        return
                    }
                } else if (!booleanExtra) {
                    AdManager.getInstance().showInterstitial(
                        this, "Inter_ClosePremium", AdHelper.isAdAllowed(
                            this
                        ), SubscriptionCallback(this, 2)
                    )
                    return
                } else {
                    // From splash with the discount enabled, it opens SubDiscountActivity directly
                    // after setting the current offer.
                    Analytics.logEventWithType("limited_offer_page", "auto")
                    OfferUtils.setCurrentOffer("limited_discount_year_offer")
                    startActivity(
                        Intent(
                            this@SubscriptionActivity,
                            SubDiscountActivity::class.java
                        )
                    )
                    finish()
                    return
                }
            }
            if (!booleanExtra) {
                AdManager.getInstance().showInterstitial(
                    this, "Inter_ClosePremium", AdHelper.isAdAllowed(
                        this
                    ), SubscriptionCallback(this, 3)
                )
                return
            }
            finish()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator holds the target view and repeats forever, so it is stopped here.
        if (::btnAnim.isInitialized) {
            btnAnim.cancel()
        }
    }

    /**
     * The ids are the exit image, a restore control, the yearly and weekly cards, and the weekly
     * and yearly subscribe buttons.
     */
    @OnClick(2131362350, 2131363243, 2131362490, 2131362489, 2131363301, 2131363302)
    fun onViewClick(view: View) {
        when (view.id) {
            2131362350 -> onBackPressed()
            2131362489 -> {
                layoutYearly.isSelected = false
                layoutWeekly.isSelected = true
                // Selecting weekly brings back the discount text on the yearly plan's info and
                // button only when an intro offer exists.
                if (hasDiscount) {
                    txWeeklyInfoForYearly.visibility = View.VISIBLE
                    txSubBtnForYearly.setText(2131952343)
                } else {
                    txWeeklyInfoForYearly.visibility = View.GONE
                    txSubBtnForYearly.setText(2131951623)
                }
            }

            2131362490 -> {
                layoutYearly.isSelected = true
                layoutWeekly.isSelected = false
                txWeeklyInfoForYearly.visibility = View.GONE
                txSubBtnForYearly.setText(2131951623)
            }

            2131363243 -> {
                Analytics.logEvent("premium_restore_click")
                BillingManager.getInstance()
                // The toast shows isPremium as it stands right after restorePurchases returns.
                BillingClientManager.instance.restorePurchases()
                if (PremiumUtils.isPremium()) {
                    ToastUtils.show(this, 2131952277)
                } else {
                    ToastUtils.show(this, 2131951910)
                }
                wc.d.b().f(CommonEvent("event_vip", "event_refresh"))
            }

            // The weekly button always asks for index 0.
            2131363301 -> purchaseProduct(false)
            2131363302 -> {
                // The yearly button buys index 1 only while the yearly card is selected; otherwise
                // it buys index 0.
                purchaseProduct(layoutYearly.isSelected)
            }

            else -> {}
        }
    }


    /**
     * z picks RokuApp.productIds index 1, otherwise index 0, and takes the first product with that
     * id. The purchase needs both a non-empty productId and a non-empty offerToken; an empty
     * products list leaves both null and shows the error toast.
     */
    fun purchaseProduct(z: Boolean) {
        val data: ProductInfo? = products.firstOrNull { it.productId == RokuApp.productIds.get(if (z) 1 else 0) }
        val str: String? = if (data != null) data.productId else null
        val data2: ProductInfo? = products.firstOrNull { it.productId == RokuApp.productIds.get(if (z) 1 else 0) }
        val str2: String? = if (data2 != null) data2.offerToken else null
        if (str == null || str.length == 0 || str2 == null || str2.length == 0) {
            ToastUtils.show(this, 2131952356)
        } else {
            BillingManager.getInstance()
            // The offer token, not the product id, is what goes to the purchase call.
            BillingManager.purchase(this, RokuApp.productType, str2, PurchaseCallback(this))
        }
    }
}
