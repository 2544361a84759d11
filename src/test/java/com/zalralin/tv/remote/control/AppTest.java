package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cast.remote.PlanChecker;
import app.cast.remote.RegionPlanProvider;
import app.ui.CountryCache;
import app.util2.AppUtils;
import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import manager.AdsManagerHolder;

/**
 * Base of the app's tests. Robolectric creates a new RokuApp for each test in one JVM, while a
 * process starts the app once: what the start sets up process-wide is put back after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void resetProcessState() throws InterruptedException {
        // The subscription SDK may only be set up once per process.
        AdsManagerHolder.INSTANCE.initialized = false;
        // The country plan is worked out once per process; VIP and the fast-click guard are statics.
        resetPlan();
        AppUtils.isVip = false;
        AppUtils.lastClickTime = 0;
        // ButterKnife's click debounce re-enables on a main-looper post that a test's end may drop.
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // The IR emitter holder keeps the first test's ConsumerIrManager.
        lifecycle.ActivityHelper.instance = null;
        // Set when an IR remote is chosen; read by the next ChooseWifiRemoteActivity.onActivityResult.
        com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity.finishOnResult = false;
        // The ads stand-in's fill switch and record, the remote's interstitial count and the reward unlock.
        com.google.android.gms.ads.MobileAds.noFill = false;
        com.google.android.gms.ads.MobileAds.shown.clear();
        app.ui.AppUiUtils.adCounter = 0;
        app.ui.AppUiUtils.lastCategory = null;
        app.cast.remote.DiscountTimer.isUnlocked = false;
        app.cast.remote.DiscountTimer.isMirrorUnlocked = false;
        app.cast.remote.DiscountTimer.isCastUnlocked = false;
        app.cast.remote.DiscountTimer.isPaid = false;
        // The discount countdown runs on a process-wide scope.
        app.cast.remote.DiscountTimer.resetDiscountTimer();
        // LitePal keeps the first test's database open; each test's app starts with an empty one.
        setStatic(org.litepal.LitePalDb.class, "helper", null);
        ((java.util.Set<?>) getStatic(org.litepal.LitePalDb.class, "checkedTables")).clear();
        // Activities of a finished test stay subscribed to the default EventBus.
        setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        // Discovery (ConnectSDK stand-in) keeps its search thread and found devices per process.
        com.connectsdk.discovery.DiscoveryManager.getInstance().stop();
        setStatic(com.connectsdk.discovery.DiscoveryManager.class, "instance", null);
        setStatic(app.cast.remote.SyncLock.class, "instance", null);
        // Dialogs held in statics outlive their test's screen.
        com.zalralin.tv.remote.control.ui.dialog.RatingDialog.currentDialog = null;
        com.zalralin.tv.remote.control.ui.dialog.EnterIpDialog.instance = null;
        com.zalralin.tv.remote.control.ui.dialog.StopCastDialog.instance = null;
        app.ui.misc.AddChannelDialog.instance = null;
        // The Roku connection flag is process-wide; a process starts disconnected.
        tv.remote.net.RokuApi.connected = false;
        // Glide keeps the images it loaded (channel icons by address) for the process.
        com.bumptech.glide.Glide.tearDown();
        // The media lists, the item being cast, the play state and the phone's media servers are process-wide.
        app.cast.remote.SharedRegistry.pendingItems.clear();
        app.cast.remote.SharedRegistry.subscribers.clear();
        app.cast.remote.SharedRegistry.cachedItems.clear();
        app.util2.WebsiteRepository.websiteList.clear();
        // The saved websites are cached process-wide; each test's app starts with an empty database.
        app.util2.WebsiteRepository.cachedWebsites.clear();
        app.ui.AppUiUtils.adManager = null;
        com.zalralin.tv.remote.control.common.BaseActivity.deviceList.clear();
        com.zalralin.tv.remote.control.common.BaseActivity.selectedIndex = -1;
        com.zalralin.tv.remote.control.common.BaseActivity.isFirstLaunch = false;
        com.zalralin.tv.remote.control.ui.activity.CastControlActivity.cancelTimer();
        com.zalralin.tv.remote.control.ui.activity.CastControlActivity.timerPaused = false;
        app.proxy.MediaFileServer.stopInstance();
        app.proxy.VideoProxyServer.stopInstance();
        // A private-listening session (its UDP port 8420, player thread and websocket) outlives its screen.
        if (app.roku.remote.RokuConnection.instance != null) app.roku.remote.RokuConnection.instance.disconnect();
        // Its player thread starts after a 1 s wait and, when it ends, posts a stop that would end the next test's
        // session: background work ends here, so the post lands in this test's looper, which Robolectric clears.
        for (long end = System.currentTimeMillis() + 3000; app.util2.ThreadUtils.threadPool.getActiveCount() > 0
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        app.roku.remote.RokuConnection.instance = null;
    }

    static Object getStatic(Class<?> owner, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void setStatic(Class<?> owner, String field, Object value) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets PlanChecker work the country plan out again (from the current country) on its next read. */
    protected static void resetPlan() {
        CountryCache.countryIso = "";
        CountryCache.telephonyManager = null;
        try {
            Field value = PlanChecker.planLazy.getClass().getDeclaredField("_value");
            Field initializer = PlanChecker.planLazy.getClass().getDeclaredField("initializer");
            value.setAccessible(true);
            initializer.setAccessible(true);
            value.set(PlanChecker.planLazy, value.get(LazyKt.lazy(RegionPlanProvider.INSTANCE)));
            initializer.set(PlanChecker.planLazy, RegionPlanProvider.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the main looper (without moving its clock). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view, then idles the main looper. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Asserts that a user can see and tap the view on the test's screen (a test class sets it, e.g.
     * qualifiers = "w360dp-h640dp"): shown, of non-zero size, and inside the window, or inside a scrolling
     * container that is itself in the window.
     */
    protected static void assertOnScreen(View view) {
        String name = view.getId() == View.NO_ID ? String.valueOf(view)
                : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        View visible = view;
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView) {
                visible = (View) p;
            }
        }
        assertTrue(name + " is outside the window", visible.getGlobalVisibleRect(new Rect()));
    }

    /** Runs the main looper until cond holds (10 s at most): work hops through other threads. */
    protected static boolean until(BooleanSupplier cond) throws InterruptedException {
        return until(cond, 10_000);
    }

    /** Runs the main looper until cond holds, for millis at most. */
    protected static boolean until(BooleanSupplier cond, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            Thread.sleep(20);
            idle();
        }
        return true;
    }

    /** Saves a Wi-Fi remote at host, as the main screen lists it. */
    protected static void saveRemote(String host) {
        RemoteInfoBean bean = new RemoteInfoBean();
        bean.setIp(host);
        bean.setRealName("Roku Express");
        bean.setNickName("Living room");
        bean.setLocation("location0");
        bean.setWifi(true);
        bean.save();
    }

    /** Opens the main screen and taps its first remote; returns the intent that starts the remote's screen. */
    protected static Intent tapFirstRemote() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView remotes = main.findViewById(R.id.rlv_main_remote);
        remotes.layout(0, 0, 1000, 2000);
        click(remotes.getChildAt(0));
        return shadowOf(main).getNextStartedActivity();
    }

    /** Saves a Wi-Fi remote at host, taps it on the main screen and returns its screen, in front. */
    protected static WifiRemoteActivity openFromMain(String host) {
        saveRemote(host);
        return Robolectric.buildActivity(WifiRemoteActivity.class, tapFirstRemote())
                .setup().windowFocusChanged(true).get();
    }

    /** {@link #openFromMain}, then waits until the screen's status reads connected. */
    protected static WifiRemoteActivity openConnected(String host) throws InterruptedException {
        WifiRemoteActivity remote = openFromMain(host);
        TextView status = remote.findViewById(R.id.tx_wifi_remote_connect_status);
        assertTrue(until(() -> status.getText().toString().equals(remote.getString(R.string.m_connected))));
        return remote;
    }
}
