/*
 * Tests the premium screens with no store connection, where the billing client answers purchases
 * and restores with nothing bought. Prices reach the screens as objects built here: storeAnswers
 * feeds product lists into a PayPageActivity through a CallbackAdapter, PriceCallback does the
 * same for the discount page, and a Purchase passed to AdWrapper makes the user VIP.
 * DiscountTimer's saved start time is the state the discount tests move back to put a new offer
 * inside or past its five-minute window. The click helper and untilWithin5s run the main looper so
 * posted work is done before each assertion.
 */
package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;
import com.zalralin.tv.remote.control.ui.activity.PayPageActivity;
import com.zalralin.tv.remote.control.ui.activity.SubDiscountActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;

import ads.wrapper.AdWrapper;
import app.cast.remote.DiscountTimer;
import app.dispatch2.CallbackAdapter;
import app.util2.AppUtils;
import billing.PriceInfo;
import device.DiscoveredDevice;
import pricing.PriceCallback;

/** The premium page, its subscribe and restore, the discount offer and the VIP state. */
public class PremiumTest extends AppTest {

    @Test
    public void theCrownOpensThePlansWhereSubscribeAndRestoreLeaveTheUserNotVip() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_main_crown).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PayPageActivity.class.getName(), open.getComponent().getClassName());
        PayPageActivity pay = Robolectric.buildActivity(PayPageActivity.class, open).setup().get();
        // The 3-day plan is preselected when the page opens.
        assertTrue(pay.findViewById(R.id.cl_3_day_a).isSelected());
        storeAnswers(pay, false);
        assertEquals("$19.99", text(pay, R.id.tvYearlyPrice));
        assertEquals("$29.99", text(pay, R.id.quarterly_price_now));
        assertEquals("USD 0.17/day", text(pay, R.id.price_month));

        click(pay, R.id.cl_quarterly_a);
        // Selecting the quarterly plan clears the 3-day selection.
        assertTrue(pay.findViewById(R.id.cl_quarterly_a).isSelected());
        assertFalse(pay.findViewById(R.id.cl_3_day_a).isSelected());
        // No store here: the billing client answers the purchase and the restore with nothing bought.
        click(pay, R.id.subscribe_a);
        assertEquals(pay.getString(R.string.subscription_failed), ShadowToast.getTextOfLatestToast());
        // A failed subscription keeps the page open, unlike on the discount page below.
        assertFalse(pay.isFinishing());
        click(pay, R.id.tv_restore_A);
        assertEquals(pay.getString(R.string.did_not_purchase_the_premium_version), ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.isVipAvailable());
        click(pay, R.id.iv_close_A);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void backReturnsToTheRewardOrOpensTheDiscountOutsideItsWindow() {
        PayPageActivity pay = payPage("show_reward_after_sub");
        click(pay, R.id.iv_close_A);
        // With the reward flag, closing hands RESULT_OK back to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertTrue(pay.isFinishing());

        pay = payPage("show_discount_after_sub");
        storeAnswers(pay, true);
        click(pay, R.id.iv_close_A);
        // With the discount flag and no window running, closing opens the discount offer.
        assertEquals(SubDiscountActivity.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // Inside a running discount window back only closes the page.
        DiscountTimer.saveDiscountStartTime(System.currentTimeMillis());
        pay = payPage("show_discount_after_sub");
        storeAnswers(pay, true);
        click(pay, R.id.iv_close_A);
        assertTrue(pay.isFinishing());
        // Null means nothing was started.
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void theOfferCountsDownFrom300sAndARestartKeepsTheRemainingTime() {
        SubDiscountActivity offer = Robolectric.buildActivity(SubDiscountActivity.class).setup().get();
        // A first offer starts a five-minute window and counts it down each second.
        assertTrue(untilWithin5s(() -> seconds(offer) > 290 && seconds(offer) <= 300));
        int shown = seconds(offer);
        // The next reading must be exactly one second lower.
        assertTrue(untilWithin5s(() -> seconds(offer) == shown - 1));

        // Two minutes into the window a new start shows what is left of it.
        DiscountTimer.saveDiscountStartTime(System.currentTimeMillis() - 120_000);
        SubDiscountActivity again = Robolectric.buildActivity(SubDiscountActivity.class).setup().get();
        assertTrue(untilWithin5s(() -> seconds(again) <= 180 && seconds(again) > 170));
        // Five minutes on the window is over and a new one starts.
        DiscountTimer.saveDiscountStartTime(System.currentTimeMillis() - 300_000);
        // 300000 ms back is the whole window, so it counts as expired.
        assertTrue(DiscountTimer.isDiscountExpired());
        SubDiscountActivity fresh = Robolectric.buildActivity(SubDiscountActivity.class).setup().get();
        assertTrue(untilWithin5s(() -> seconds(fresh) > 290));

        // The discounted SKU's details arrive; buying it gets the billing client's unpaid answer.
        new PriceCallback(fresh).invoke(Collections.singletonList(sku("yearly_vip_offer", "$9.99", 9_990_000)));
        idle();
        assertEquals("$9.99", fresh.txNewPrice.getText().toString());
        click(fresh, R.id.animSubscription);
        assertEquals(fresh.getString(R.string.subscription_failed), ShadowToast.getTextOfLatestToast());
        // A failed purchase closes the offer page and still leaves the user without VIP.
        assertTrue(fresh.isFinishing());
        assertFalse(AppUtils.isVipAvailable());
    }

    @Test
    public void aReportedPurchaseMakesTheUserVipWithoutBannerAndWithTheTouchpadOpen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_banner).getVisibility());
        SubDiscountActivity offer = Robolectric.buildActivity(SubDiscountActivity.class).setup().get();
        // The purchase report is built here: only test code makes a user VIP.
        new AdWrapper(offer, 3).onPurchasesUpdatedEnd(true,
                new Purchase("{\"productId\":\"yearly_vip_offer\",\"purchaseState\":1,\"acknowledged\":true}", "sig"));
        idle();
        assertTrue(AppUtils.isVipAvailable());
        assertTrue(offer.isFinishing());
        // The main activity created before the purchase hides its banner and crown once the user
        // is VIP.
        assertEquals(View.GONE, main.findViewById(R.id.main_banner).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_main_crown).getVisibility());

        WifiRemoteActivity remote = Robolectric.buildActivity(WifiRemoteActivity.class).setup().get();
        click(remote, R.id.iv_touch_pad);
        // The touchpad's VIP cover stays hidden for a VIP user.
        assertEquals(View.GONE, remote.mTouchpadVip.getVisibility());
        remote.findViewById(R.id.iv_wifi_remote_touchpad).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle();
        assertNull("the touchpad takes the touch instead of the premium page", shadowOf(remote).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneThePlansAndTheOfferShowTheirControls() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_main_crown).performClick();
        PayPageActivity pay = Robolectric.buildActivity(PayPageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        storeAnswers(pay, false);
        // At 360 by 640 dp every plan control must lie within the screen.
        for (int id : new int[]{R.id.iv_close_A, R.id.tv_restore_A, R.id.rv_plan_a, R.id.cl_3_day_a,
                R.id.tvYearlyPrice, R.id.cl_quarterly_a, R.id.quarterly_price_now, R.id.cl_month_a,
                R.id.monthly_price_now, R.id.tvYearlyIntro, R.id.subscribe_a}) {
            assertOnScreen(pay.findViewById(id));
        }
        RecyclerView features = pay.findViewById(R.id.rv_plan_a);
        // Four feature rows, the last of which must still show its text on screen.
        assertEquals(4, features.getChildCount());
        assertOnScreen(features.getChildAt(3).findViewById(R.id.tv_function));

        SubDiscountActivity offer = Robolectric.buildActivity(SubDiscountActivity.class).setup().get();
        idle();
        for (int id : new int[]{R.id.imgClose, R.id.txNewPrice, R.id.txOldPrice1, R.id.txSecond, R.id.animSubscription}) {
            assertOnScreen(offer.findViewById(id));
        }
    }

    private static PayPageActivity payPage(String flag) {
        // The flag travels as a boolean extra, telling the page where back leads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPageActivity.class).putExtra(flag, true);
        return Robolectric.buildActivity(PayPageActivity.class, intent).setup().get();
    }

    /** The products as the billing layer hands them on when a store answers; the offer SKU with its discount. */
    private static void storeAnswers(PayPageActivity pay, boolean withDiscount) {
        // Each row pairs a shown price with its micros: $19.99 is 19990000.
        String[][] plans = {{"yearly_vip", "$19.99", "19990000"}, {"premium_quarterly", "$29.99", "29990000"},
                {"premium_monthly", "$4.99", "4990000"}, {"yearly_vip_offer", "$19.99", "19990000"}};
        List<DiscoveredDevice> products = new ArrayList<>();
        for (String[] plan : plans) {
            DiscoveredDevice product = new DiscoveredDevice();
            product.sku = plan[0];
            product.productDetails = sku(plan[0], plan[1], Long.parseLong(plan[2]));
            // LinkedHashMap keeps the base price first and any ".intro" entry after it.
            product.prices = new LinkedHashMap();
            product.prices.put(plan[0], Collections.singletonList(price(plan[1], Long.parseLong(plan[2]))));
            // Only the offer SKU, and only when withDiscount is set, gets a $12.99 intro price.
            if (withDiscount && plan[0].endsWith("offer")) {
                product.prices.put(plan[0] + ".intro", Collections.singletonList(price("$12.99", 12_990_000)));
            }
            products.add(product);
        }
        new CallbackAdapter(pay, 18).onDevicesFound(true, products);
        idle();
    }

    private static SkuDetails sku(String id, String price, long micros) {
        try {
            // The JSON is a fixed literal built here, so a parse failure becomes an assertion
            // error instead of a checked exception.
            return new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"price\":\"" + price
                    + "\",\"price_amount_micros\":" + micros + ",\"price_currency_code\":\"USD\"}");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    private static PriceInfo price(String price, long micros) {
        PriceInfo info = new PriceInfo();
        info.price = price;
        info.priceMicros = micros;
        info.currency = "USD";
        return info;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int seconds(SubDiscountActivity offer) {
        String shown = offer.txSecond.getText().toString();
        // "287s" reads as 287; text without a trailing "s" gives -1, which fails every range
        // check, so the waits keep polling.
        return shown.endsWith("s") ? Integer.parseInt(shown.substring(0, shown.length() - 1)) : -1;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs posted work so a click's toasts, results and started activities are visible
        // to the next assertion.
        idle();
    }

    private static boolean untilWithin5s(BooleanSupplier condition) {
        // The deadline uses wall-clock time, the same clock the discount tests use to set the
        // window's start.
        long deadline = System.currentTimeMillis() + 5_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            idle();
            try {
                // Sleeping lets real time pass between checks, since the countdown moves one
                // second at a time.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return true;
    }
}
