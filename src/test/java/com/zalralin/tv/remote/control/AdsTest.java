/*
 * Drives the app under Robolectric against a Roku TV opened for each test. It checks which ads
 * appear from the entries in MobileAds.shown, which are written as kind:unitId. Helpers walk the
 * splash into MainActivity, open a saved Wi-Fi remote for a chosen country and press its keys.
 * untilTicking polls a condition while it advances the main looper, because some work, such as the
 * ads SDK start, runs on other threads. Each test sets its prefs and static flags before the
 * presses they are meant to steer.
 */
package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ads.unit.AdUnitIds;
import app.ads2.AdLoader;
import app.cast.remote.DiscountTimer;
import app.util.MessagingUtils;
import app.util2.AppUtils;
import standin.RokuStandIn;

import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;
import com.zalralin.tv.remote.control.ui.activity.SplashActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;

/**
 * The splash ad, the banners, the remote's interstitial, the reward dialog and the discount float,
 * and no ad for VIP.
 */
public class AdsTest extends AppTest {
    private RokuStandIn roku;

    /**
     * Each test waits up to 10 s for the ad loader that the app start launches, and fails at once
     * if it never loads.
     */
    @Before
    public void startAds() throws Exception {
        // The app start starts the ads SDK on a pool thread.
        assertTrue(untilTicking(AdLoader.defaultInstance::isLoaded));
        roku = RokuStandIn.open();
    }

    @After
    public void stopTv() {
        // roku stays null when the wait in startAds fails, so stopping it has to be guarded.
        if (roku != null) {
            roku.stop();
        }
    }

    @Test
    public void theSplashShowsItsAdThenMainWithABanner() throws Exception {
        // The splash should show the first unit as an app-open ad, then MainActivity should get a
        // banner of the fifth unit.
        MainActivity main = splashToMain();
        assertTrue(MobileAds.shown.contains("app_open:" + AdUnitIds.firstAdUnit.unitId));
        assertTrue(((ViewGroup) main.findViewById(R.id.main_banner)).getChildAt(0) instanceof AdView);
        assertTrue(MobileAds.shown.contains("banner:" + AdUnitIds.fifthAdUnit.unitId));
    }

    @Test
    public void aVipUserSeesNoAd() throws Exception {
        AppUtils.isVip = true;
        Context app = RuntimeEnvironment.getApplication();
        // A discount started just now would otherwise make the float due, so its absence below
        // comes from VIP and not from an expired window.
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putLong("discount_start_time", System.currentTimeMillis()).commit();
        MainActivity main = splashToMain();
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.main_banner)).getChildCount());
        WifiRemoteActivity remote = openSavedRemote("fr");
        assertEquals(0, ((ViewGroup) remote.findViewById(R.id.wifi_remote_banner_ad)).getChildCount());
        // These are the same counters and alternating presses that bring an interstitial at the
        // third new key in the test below; for a VIP user nothing may be shown.
        MessagingUtils.putPrefInt(RuntimeEnvironment.getApplication(), "first_connected_cold_start_count", 1);
        RokuApp.activeCount = 3;
        for (int i = 0; i < 4; i++) {
            press(remote, i % 2 == 0 ? R.id.iv_wifi_remote_control_home : R.id.iv_wifi_remote_control_back);
        }
        assertNull("no discount float", remote.findViewById(R.id.txFloatTime));
        assertEquals(new ArrayList<>(), MobileAds.shown);
    }

    @Test
    public void theRemoteBannerFollowsTheScreen() throws Exception {
        // The controller is kept so that the test can drive pause, resume and destroy itself.
        ActivityController<WifiRemoteActivity> controller = remoteController("fr");
        ViewGroup banner = controller.get().findViewById(R.id.wifi_remote_banner_ad);
        AdView adView = (AdView) banner.getChildAt(0);
        assertEquals(AdUnitIds.fifthAdUnit.unitId, adView.adUnitId);
        assertEquals("the placeholder gives way", View.GONE,
                controller.get().findViewById(R.id.ad_wifi_remote_placeholder).getVisibility());
        controller.pause();
        assertTrue(adView.paused);
        controller.resume();
        assertFalse(adView.paused);
        // Destroying the screen must destroy the AdView and also take it out of the banner
        // container.
        controller.pause().stop().destroy();
        assertTrue(adView.destroyed);
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void theInterstitialComesAtTheThirdNewKeyThenEveryEleventh() throws Exception {
        WifiRemoteActivity remote = openSavedRemote("fr");
        // The second cold start since the first connection.
        MessagingUtils.putPrefInt(RuntimeEnvironment.getApplication(), "first_connected_cold_start_count", 1);
        RokuApp.activeCount = 3;
        // Home, home, back counts as only two new keys because the repeated home is skipped, so
        // the next home is the third and brings the first interstitial.
        int[] keys = {R.id.iv_wifi_remote_control_home, R.id.iv_wifi_remote_control_home,
                R.id.iv_wifi_remote_control_back};
        for (int key : keys) {
            press(remote, key);
        }
        assertEquals("a repeated key does not count", 0, interstitials());
        press(remote, R.id.iv_wifi_remote_control_home);
        assertEquals(1, interstitials());
        assertTrue(MobileAds.shown.contains("interstitial:" + AdUnitIds.thirdAdUnit.unitId));
        // Ten more alternating presses show no ad; the eleventh new key after the last ad, the
        // back below, brings the second.
        for (int i = 0; i < 10; i++) {
            press(remote, i % 2 == 0 ? R.id.iv_wifi_remote_control_back : R.id.iv_wifi_remote_control_home);
        }
        assertEquals(1, interstitials());
        press(remote, R.id.iv_wifi_remote_control_back);
        assertEquals(2, interstitials());

        // Without a fill the next key tries again.
        MobileAds.noFill = true;
        // Eleven presses without fill pass the due key and show nothing; the test expects the very
        // next press, once fill returns, to bring the third.
        for (int i = 0; i < 11; i++) {
            press(remote, i % 2 == 0 ? R.id.iv_wifi_remote_control_home : R.id.iv_wifi_remote_control_back);
        }
        MobileAds.noFill = false;
        press(remote, R.id.iv_wifi_remote_control_back);
        assertEquals(3, interstitials());
    }

    @Test
    public void theRewardOfTheGateDialogLetsTheKeyThrough() throws Exception {
        WifiRemoteActivity remote = openSavedRemote("us");
        // With the plan_b click count at 10, DiscountTimer.isPaid set and a US network, the next
        // key should open a gate dialog instead of reaching the TV.
        MessagingUtils.putPrefInt(RuntimeEnvironment.getApplication(), "plan_b_remote_click_count", 10);
        DiscountTimer.isPaid = true;
        press(remote, R.id.iv_wifi_remote_control_home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(roku.received.contains("POST /keypress/Home"));

        dialog.findViewById(R.id.layoutWatchOrLoading).performClick();
        // 600 ms of looper time is given for the rewarded ad to run and the dialog to close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(dialog.isShowing());
        assertTrue(MobileAds.shown.contains("rewarded:" + AdUnitIds.fourthAdUnit.unitId));
        press(remote, R.id.iv_wifi_remote_control_home);
        assertTrue(roku.waitFor("POST /keypress/Home", 5000));
        // Exactly one Home keypress shows that the gated press was dropped and was not sent late.
        assertEquals("only the key after the reward", 1,
                roku.received.stream().filter("POST /keypress/Home"::equals).count());
    }

    @Test
    public void theDiscountFloatCountsDownOnTheRemoteAndClosesByItsButton() throws Exception {
        // A discount window started 10 s ago, as the discount page leaves it.
        Context app = RuntimeEnvironment.getApplication();
        // The start lies 10 s in the past, so the float's remaining time is expected to read
        // between 280s and 299s.
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putLong("discount_start_time", System.currentTimeMillis() - 10_000).commit();
        WifiRemoteActivity remote = openSavedRemote("us");
        assertTrue(untilTicking(() -> remote.findViewById(R.id.txFloatTime) != null));
        TextView time = remote.findViewById(R.id.txFloatTime);
        assertTrue(untilTicking(() -> time.getText().toString().matches("2(8[0-9]|9[0-9])s")));
        String first = time.getText().toString();
        assertTrue("it counts down", untilTicking(() -> !time.getText().toString().equals(first)));

        // The close button should remove the float and also leave the discount marked expired.
        remote.findViewById(R.id.imgFloatClose).performClick();
        tick();
        assertNull(remote.findViewById(R.id.txFloatTime));
        assertTrue(DiscountTimer.isDiscountExpired());
    }

    private static MainActivity splashToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls up to 20 times, each with 500 ms of looper time, for the activity the splash
        // starts; if none comes, next stays null and the test fails at getComponent.
        for (int i = 0; i < 20 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private int interstitials() {
        return (int) MobileAds.shown.stream().filter(s -> s.startsWith("interstitial:")).count();
    }

    private static void press(Activity remote, int key) {
        // Zeroed before each click so the time since the previous press never rules out a press in
        // these fast loops.
        AppUtils.lastClickTime = 0;
        remote.findViewById(key).performClick();
        // Each press is followed by 100 ms of looper time so that its posted work runs before the
        // next press.
        tick();
    }

    private WifiRemoteActivity openSavedRemote(String country) throws Exception {
        return remoteController(country).get();
    }

    private ActivityController<WifiRemoteActivity> remoteController(String country) throws Exception {
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setNetworkCountryIso(country);
        shadowOf(phone).setSimCountryIso(country);
        resetPlan();
        // A saved Wi-Fi remote at the TV's host becomes the first row of MainActivity's list,
        // which the test then clicks to open the remote.
        RemoteInfoBean bean = new RemoteInfoBean();
        bean.setIp(roku.host);
        bean.setRealName("Roku Express");
        bean.setLocation("location0");
        bean.setWifi(true);
        bean.save();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tick();
        ((RecyclerView) main.findViewById(R.id.rlv_main_remote)).getChildAt(0).performClick();
        ActivityController<WifiRemoteActivity> controller = Robolectric.buildActivity(WifiRemoteActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        View status = controller.get().findViewById(R.id.tx_wifi_remote_connect_status);
        // Returns only after the screen reports connected, so that later presses reach the TV.
        assertTrue(untilTicking(() -> ((TextView) status).getText().toString()
                .equals(controller.get().getString(R.string.m_connected))));
        return controller;
    }

    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Polls cond until it is true or 10 s of real time pass, sleeping 50 ms and advancing the
     * looper 100 ms each round, so looper time runs up to about twice as fast as the clock.
     */
    private static boolean untilTicking(BooleanSupplier cond) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            Thread.sleep(50);
            tick();
        }
        return true;
    }
}
