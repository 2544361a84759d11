/*
 * Tests the screen that finds a Roku on the network, or takes a typed IP, and saves it as a Wi-Fi
 * remote. A RokuStandIn answers the discovery search, and the tests tap its row, type addresses
 * into EnterIpDialog, or open the screen in reconnect mode. Results are checked through the intent
 * that the screen starts or returns and through the RemoteInfoBean rows stored with LitePal.
 * Static helpers here (await, chooser, laidOut, nextStarted, connect) poll the main looper because
 * discovery and saving run on other threads.
 */
package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.activity.helper.WifiRemoteNameTask;
import app.util2.AppUtils;
import standin.RokuStandIn;

import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.dialog.EnterIpDialog;
import com.zalralin.tv.remote.control.ui.dialog.RatingDialog;

/** Finding a Roku and picking it, and entering its IP, from the main screen's "Add Wi-Fi remote". */
public class ChooseWifiTest extends AppTest {
    private RokuStandIn roku;

    @Before
    public void startRoku() throws Exception {
        // Started before each test so the search can find it; the no-device test stops it again.
        roku = RokuStandIn.open();
    }

    @After
    public void stopRoku() {
        roku.stop();
    }

    /** Polls the main looper (advancing its clock) until the condition holds. */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Fails with the given message after 10 s of wall-clock time, unlike a plain boolean
            // poll.
            assertTrue("timed out: " + what, System.currentTimeMillis() < deadline);
            // Each poll moves the main looper clock 100 ms ahead, so posted delays also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static ChooseWifiRemoteActivity chooser(Intent intent) {
        // In front, the screen has the window focus (its dialogs show only then).
        return Robolectric.buildActivity(ChooseWifiRemoteActivity.class, intent).setup().windowFocusChanged(true).get();
    }

    static ChooseWifiRemoteActivity openChooser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen's add-Wi-Fi button only records a start intent, which has to name the
        // chooser screen.
        main.findViewById(R.id.iv_main_add_wifi).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseWifiRemoteActivity.class.getName(), next.getComponent().getClassName());
        return chooser(next);
    }

    /** Lays the list out as a frame would (the host draws no frames by itself). */
    static RecyclerView laidOut(RecyclerView list) {
        // measure(0, 0) measures with an unspecified size, so the list takes the height its rows
        // need before the fixed layout.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        // A one-element array lets the polling lambda hand the intent back.
        Intent[] next = new Intent[1];
        await("a screen opens", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void searchListsTheRokuAndPickingItSavesAndOpensItsRemote() throws Exception {
        ChooseWifiRemoteActivity chooser = openChooser();
        RecyclerView list = chooser.findViewById(R.id.rlv_wifi_device);
        await("the search lists the stand-in", () -> list.getVisibility() == View.VISIBLE
                && laidOut(list).getChildCount() == 1);
        // The search sent an SSDP M-SEARCH for roku:ecp, which the server recorded.
        assertTrue(roku.received.contains("M-SEARCH roku:ecp"));

        list.getChildAt(0).performClick();
        // The first pick shows a rating dialog before anything else happens.
        await("the first pick asks for a rating", () -> RatingDialog.currentDialog != null
                && RatingDialog.currentDialog.isShowing());
        // Declining the rating lets the remote screen open.
        RatingDialog.currentDialog.findViewById(R.id.tv_rating_no_thanks).performClick();
        Intent remote = nextStarted(chooser);
        assertEquals(WifiRemoteActivity.class.getName(), remote.getComponent().getClassName());
        assertEquals(roku.host, remote.getStringExtra("ip"));
        assertEquals(roku.name, remote.getStringExtra("nick_name"));
        // Cleared so the device-info request below can only come from the new remote screen.
        roku.received.clear();
        Robolectric.buildActivity(WifiRemoteActivity.class, remote).setup();
        await("its remote connects to it", () -> roku.received.contains("GET /query/device-info"));

        // AppUtils.lastClickTime is set to 0 before the second tap on the same row.
        AppUtils.lastClickTime = 0;
        list.getChildAt(0).performClick();
        remote = nextStarted(chooser);
        // Picking the same TV again saves a second row, and its nickname gets the number 1.
        assertEquals(roku.name + "1", remote.getStringExtra("nick_name"));
        assertEquals(2, LitePal.where("realName = ? and ip = ?", roku.name, roku.host).count(RemoteInfoBean.class));
    }

    /** Types the address into the open EnterIpDialog and taps Connect; true if it was taken. */
    static boolean connect(ChooseWifiRemoteActivity chooser, String ip) {
        EnterIpDialog dialog = EnterIpDialog.instance;
        ((TextView) dialog.findViewById(R.id.edit_enter_ip)).setText(ip);
        // Reset so that only a toast shown by this click is read.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-looper turn
        dialog.findViewById(R.id.tv_enter_ip_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A refusal shows the enter_ip_error toast.
        boolean refused = chooser.getString(R.string.enter_ip_error).equals(ShadowToast.getTextOfLatestToast());
        // The dialog stays open exactly when the address is refused; the IP is the failure
        // message.
        assertEquals(ip, refused, dialog.isShowing());
        return !refused;
    }

    @Test
    public void enteringAGoodIpOpensItsRemoteAndABadOneIsRefused() throws Exception {
        ChooseWifiRemoteActivity chooser = openChooser();
        chooser.findViewById(R.id.v_search_enter_ip).performClick();
        View button = EnterIpDialog.instance.findViewById(R.id.tv_enter_ip_connect);
        // Connect stays disabled until text is typed.
        assertFalse("nothing typed: Connect is off", button.isEnabled());

        // 300 is above 255, so the address is refused.
        assertFalse(connect(chooser, "300.1.1.1"));
        assertTrue("text typed: Connect is on", button.isEnabled());
        assertFalse(connect(chooser, "abc"));
        // Refused addresses start no screen.
        assertNull(shadowOf(chooser).getNextStartedActivity());
        assertTrue(connect(chooser, roku.host));
        Intent remote = shadowOf(chooser).getNextStartedActivity();
        assertEquals(WifiRemoteActivity.class.getName(), remote.getComponent().getClassName());
        assertEquals(roku.host, remote.getStringExtra("ip"));
        // An accepted address starts the remote for it and closes the chooser.
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void ipCheckWantsFourNumericPartsOfAtMost255() {
        ChooseWifiRemoteActivity chooser = chooser(new Intent());
        chooser.findViewById(R.id.v_search_enter_ip).performClick();
        for (String bad : new String[]{"1.2.3", "1.2.3.", "1..2.3", "1.2.3.4.5", "1.2.3.256", "1.2.3.-4",
                "1.2.3.4a", "1234567890.1.1.1"}) {
            assertFalse(bad, connect(chooser, bad));
        }
        ((TextView) EnterIpDialog.instance.findViewById(R.id.edit_enter_ip)).setText("   ");
        assertFalse("blank: Connect is off", EnterIpDialog.instance.findViewById(R.id.tv_enter_ip_connect).isEnabled());
        // Spaces around the address are trimmed; leading zeros such as 010 are accepted and kept
        // as typed.
        assertTrue(connect(chooser, " 010.0.0.255 "));
        assertEquals("010.0.0.255", shadowOf(chooser).getNextStartedActivity().getStringExtra("ip"));
    }

    @Test
    public void savedNamesTakeTheFirstFreeNumber() {
        ChooseWifiRemoteActivity chooser = chooser(new Intent());
        String[] expected = {"TV", "TV1", "TV2"};
        for (String nick : expected) {
            // run() is called directly, so the save happens at once on the test thread. Each run
            // with the same name takes the next free nickname: TV, then TV1, then TV2.
            new WifiRemoteNameTask(chooser, "TV", "10.0.0.1").run();
            assertEquals(1, LitePal.where("nickName = ?", nick).count(RemoteInfoBean.class));
        }
        // Removing "TV" frees the bare name again.
        LitePal.deleteAll(RemoteInfoBean.class, "nickName = ?", "TV");
        new WifiRemoteNameTask(chooser, "TV", "10.0.0.1").run();
        // With TV1 and TV2 still stored, the first free nickname is "TV" itself.
        assertEquals("TV1 and TV2 taken: the bare name is free", 1,
                LitePal.where("nickName = ?", "TV").count(RemoteInfoBean.class));
        new WifiRemoteNameTask(chooser, "Den", "10.0.0.2").run();
        assertEquals("another device's names do not count", 1,
                LitePal.where("nickName = ?", "Den").count(RemoteInfoBean.class));
    }

    @Test
    public void reconnectPageUpdatesTheSavedIpAndReturnsIt() throws Exception {
        RemoteInfoBean saved = new RemoteInfoBean();
        saved.setNickName("Den");
        saved.setRealName(roku.name);
        saved.setIp("10.0.0.9");
        saved.save();
        // page 2 with a device_name makes the screen update the saved remote of that nickname
        // instead of adding one.
        Intent reconnect = new Intent().putExtra("page", 2).putExtra("device_name", "Den");
        ChooseWifiRemoteActivity chooser = chooser(reconnect);
        // The skip button is hidden in this mode.
        assertEquals(View.GONE, chooser.findViewById(R.id.tv_choose_wifi_skip).getVisibility());
        RecyclerView list = chooser.findViewById(R.id.rlv_wifi_device);
        await("the search lists the stand-in", () -> laidOut(list).getChildCount() == 1);
        list.getChildAt(0).performClick();
        assertTrue(chooser.isFinishing());
        // The found TV's address is handed back as the screen's result.
        assertEquals(roku.host, shadowOf(chooser).getResultIntent().getStringExtra("ip"));
        assertEquals(roku.host, LitePal.where("nickName = ?", "Den").find(RemoteInfoBean.class).get(0).getIp());
        // The stored row was updated, not added.
        assertEquals(1, LitePal.count(RemoteInfoBean.class));

        ChooseWifiRemoteActivity typed = chooser(reconnect);
        typed.findViewById(R.id.v_search_enter_ip).performClick();
        // A typed IP works the same way in this mode: it is saved into the named row and returned.
        assertTrue(connect(typed, "10.0.0.7"));
        await("the typed IP is saved", typed::isFinishing);
        assertEquals("10.0.0.7", shadowOf(typed).getResultIntent().getStringExtra("ip"));
        assertEquals("10.0.0.7", LitePal.where("nickName = ?", "Den").find(RemoteInfoBean.class).get(0).getIp());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp", shadows = IrRemoteTest.ShadowIrEmitter.class)
    public void searchShowsNoInternetThenNoDeviceAndIrModeAfterARefresh() throws Exception {
        // With the server stopped, the search finds no device.
        roku.stop();
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        app.sendStickyBroadcast(change); // as the system does: a receiver gets it when it registers
        ChooseWifiRemoteActivity chooser = chooser(new Intent());
        TextView tip = chooser.findViewById(R.id.tv_wifi_no_device_tip_normal);
        View irMode = chooser.findViewById(R.id.group_search_ir_mode);

        // With no active network and a connectivity broadcast, the screen shows the no-internet
        // tip.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chooser.getString(R.string.no_internet), tip.getText().toString());
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        app.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        // Going back on Wi-Fi shows the loading group again, because the search restarts.
        assertEquals("back on Wi-Fi: it searches again", View.VISIBLE,
                chooser.findViewById(R.id.group_choose_wifi_loading).getVisibility());
        await("the search ends empty", () -> chooser.getString(R.string.no_device_found).equals(tip.getText().toString()));
        // The first search that finds nothing does not offer IR mode.
        assertEquals("IR mode is offered only after a refresh", View.GONE, irMode.getVisibility());
        // The header action starts the search again; after that empty refresh, IR mode is offered.
        chooser.findViewById(R.id.iv_header_action).performClick();
        await("an empty refresh offers IR mode", () -> irMode.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int id : new int[]{R.id.iv_header_back, R.id.iv_header_action, R.id.v_search_enter_ip, R.id.v_search_ir_mode}) {
            assertOnScreen(chooser.findViewById(id));
        }

        // Skip stores a remote named "TV Remote" with an empty IP.
        chooser.findViewById(R.id.tv_choose_wifi_skip).performClick();
        await("skip saves a remote without IP", () -> LitePal.where("nickName = ? and ip = ?", "TV Remote", "")
                .count(RemoteInfoBean.class) == 1);
    }
}
