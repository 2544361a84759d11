/*
 * Exercises the main screen's list of saved remotes: each test saves RemoteInfoBean rows with save
 * and builds MainActivity. It then drives taps, the row menu's rename and delete dialogs and the
 * location chooser, and checks the views, the started intents and the LitePal table. The app moves
 * work through background threads, so checks go through waitUntil, which advances the main looper
 * and sleeps until the condition holds or 10 s pass. rows also lays the list out on each round so
 * its children exist. Only the first test opens a RokuStandIn, connects a ConnectableDevice to it
 * and registers for EventBus to catch the wifi_state event.
 */
package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import event.RefreshEvent;
import standin.RokuStandIn;

import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteOneActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteThreeActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteTwoActivity;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;
import com.zalralin.tv.remote.control.ui.activity.SplashActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;

/** The saved remotes on the main screen (list, taps, the item menu's rename and delete, the empty state). */
public class MainRemotesTest extends AppTest {
    /**
     * Set only by the test that needs a TV and null otherwise, which stopTv checks.
     */
    private RokuStandIn roku;
    /**
     * Last wifi_state value seen on EventBus, written by onRefresh.
     */
    private String wifiState;

    @After
    public void stopTv() {
        // The connected device is static, so it is cleared before the next test.
        BaseActivity.setConnectedDevice(null);
        if (roku != null) {
            roku.stop();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void savedRemotesShowOpenAndDeleteDownToTheEmptyState() throws Exception {
        roku = RokuStandIn.open();
        ConnectableDevice tv = new ConnectableDevice(roku.host, RokuStandIn.ECP_PORT, roku.name, "Roku Ultra");
        tv.connect();
        // Connected before being handed to the app, so the tap below has a live connection to
        // drop.
        waitUntil(tv::isConnected);
        BaseActivity.setConnectedDevice(tv);
        save(roku.host, "Roku Ultra 4800X", "Den", "location1", true);
        save("", "Simple Remote", "Box", "location0", false);
        // Opened through the splash, as from the launcher.
        MainActivity main = fromLauncher();
        RecyclerView shown = main.findViewById(R.id.rlv_main_remote);
        // Waits for both rows before checking that the keys are on screen.
        waitUntil(() -> shown.getChildCount() == 2);
        // On a phone the add key, each row's menu key and the IR badge show.
        assertOnScreen(main.findViewById(R.id.iv_main_add));
        assertOnScreen(shown.getChildAt(0).findViewById(R.id.iv_remote_menu));
        assertOnScreen(shown.getChildAt(1).findViewById(R.id.iv_remote_menu));
        assertOnScreen(shown.getChildAt(1).findViewById(R.id.ir_logo));
        // rows forces a layout and returns the same list for the row checks.
        RecyclerView list = rows(main, 2);
        assertEquals(View.GONE, main.findViewById(R.id.group_main_empty_lay).getVisibility());
        // The add key opens the remote chooser.
        main.findViewById(R.id.iv_main_add).performClick();
        assertEquals(ChooseWifiRemoteActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        View wifi = list.getChildAt(0);
        View ir = list.getChildAt(1);
        assertEquals("Den", text(wifi, R.id.tv_name));
        assertEquals(main.getString(R.string.living_room), text(wifi, R.id.tv_location));
        // Only the Wi-Fi row shows its connect status, and only the IR row shows the IR badge and
        // hides its location.
        assertEquals(View.VISIBLE, wifi.findViewById(R.id.tx_connect_status).getVisibility());
        assertEquals(View.GONE, wifi.findViewById(R.id.ir_logo).getVisibility());
        // The photo expected for the Roku Ultra 4800X record is roku_ultra.
        assertEquals(R.drawable.roku_ultra, shadowOf(((ImageView) wifi.findViewById(R.id.iv_remote_photo))
                .getDrawable()).getCreatedFromResId());
        assertEquals("Box", text(ir, R.id.tv_name));
        assertEquals(View.GONE, ir.findViewById(R.id.tv_location).getVisibility());
        assertEquals(View.GONE, ir.findViewById(R.id.tx_connect_status).getVisibility());
        assertEquals(View.VISIBLE, ir.findViewById(R.id.ir_logo).getVisibility());

        // A tap drops the live connection and opens the remote.
        wifi.performClick();
        // The intent carries the saved address, the nickname under both name keys, and function 1.
        Intent toRemote = shadowOf(main).getNextStartedActivity();
        assertEquals(WifiRemoteActivity.class.getName(), toRemote.getComponent().getClassName());
        Bundle extras = toRemote.getExtras();
        assertEquals(roku.host, extras.getString("ip"));
        assertEquals("Den", extras.getString("device_name"));
        assertEquals("Den", extras.getString("nick_name"));
        assertEquals(1, extras.getInt("function"));
        // Checked both on the app's static field and on the device itself.
        assertNull(BaseActivity.connectedDevice);
        assertFalse(tv.isConnected());

        // A network change is posted to the app as wifi_state.
        EventBus.getDefault().register(this);
        // No active network plus the connectivity broadcast should post wifi_state with the value
        // disconnected.
        shadowOf((ConnectivityManager) main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(() -> "disconnected".equals(wifiState));

        // Deleting asks first, and the dialog title ends with the quoted nickname.
        menu(main, list, 0, R.id.tv_delete);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertTrue(title.getText().toString().endsWith("\"Den\"?"));
        // Confirming removes the row, leaving Box alone.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        list = rows(main, 1);
        assertEquals("Box", text(list.getChildAt(0), R.id.tv_name));
        menu(main, list, 0, R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // After the last delete the empty layout shows, the list hides and the table holds no
        // records.
        waitUntil(() -> main.findViewById(R.id.group_main_empty_lay).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(0, LitePal.count(RemoteInfoBean.class));
    }

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        if ("wifi_state".equals(event.type)) {
            wifiState = event.value;
        }
    }

    @Test
    public void renameRefusesATakenNameUnlessTheLocationChanges() throws Exception {
        // Den is taken by the Wi-Fi record at location1, and row 1 is the IR record Box.
        save("127.0.0.3", "Roku Express", "Den", "location1", true);
        save("", "RC9C-2", "Box", "location0", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = rows(main, 2);
        menu(main, list, 1, R.id.tv_rename);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView name = dialog.findViewById(R.id.et_rename);
        assertEquals("Box", name.getText().toString());

        // A blank name is refused with a toast, so whitespace counts as empty.
        name.setText("  ");
        tap(dialog.findViewById(R.id.tv_save));
        assertEquals(main.getString(R.string.please_enter_content), ShadowToast.getTextOfLatestToast());

        // A name another record has is refused while the location stays: the toast shows, the
        // dialog stays open and Box is unchanged in the table.
        name.setText("Den");
        tap(dialog.findViewById(R.id.tv_save));
        waitUntil(() -> main.getString(R.string.name_has_existed).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertEquals(1, LitePal.where("nickName = ?", "Box").count(RemoteInfoBean.class));

        // A free name saves, closes the dialog and shows in the row.
        name.setText("Kitchen");
        tap(dialog.findViewById(R.id.tv_save));
        waitUntil(() -> !dialog.isShowing());
        assertEquals(main.getString(R.string.rename_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Kitchen", text(rows(main, 2).getChildAt(1), R.id.tv_name));

        // A taken name is kept when the location changes with it (picked from the chooser).
        menu(main, list, 1, R.id.tv_rename);
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        ((TextView) again.findViewById(R.id.et_rename)).setText("Den");
        TextView location = again.findViewById(R.id.et_location);
        // Chooser row 2 reads backyard and is saved as location2, so Den is accepted with the new
        // location.
        pickLocation(main, again, 2);
        assertEquals(main.getString(R.string.backyard), location.getText().toString());
        tap(again.findViewById(R.id.tv_save));
        waitUntil(() -> !again.isShowing());
        // Looked up by real name, because the nickname now matches the other record's.
        RemoteInfoBean renamed = LitePal.where("realName = ?", "RC9C-2").find(RemoteInfoBean.class).get(0);
        assertEquals("Den", renamed.getNickName());
        assertEquals("location2", renamed.getLocation());
    }

    @Test
    public void renamingOneOfTwoRemotesOfTheSameNameLeavesTheOther() throws Exception {
        // Two rooms' remotes may share a name: a taken name is kept when the location changes with it.
        save("127.0.0.3", "Roku Express", "Den", "location1", true);
        // This Den at location2 shares its name with the Den at location1.
        save("", "RC9C-2", "Den", "location2", false);
        save("", "Simple Remote", "Box", "location0", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The backyard's Den takes the taken name Box and moves to the bathroom.
        menu(main, rows(main, 3), 1, R.id.tv_rename);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_rename)).setText("Box");
        // Chooser row 3 is saved as location3.
        pickLocation(main, dialog, 3);
        tap(dialog.findViewById(R.id.tv_save));
        waitUntil(() -> !dialog.isShowing());
        // The Den at location1 is untouched by the rename of row 1.
        assertEquals(1, LitePal.where("nickName = ? and location = ?", "Den", "location1").count(RemoteInfoBean.class));
        // The bathroom's Box takes a free name.
        menu(main, rows(main, 3), 1, R.id.tv_rename);
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        ((TextView) again.findViewById(R.id.et_rename)).setText("Kitchen");
        // No location is picked, since a free name needs none.
        tap(again.findViewById(R.id.tv_save));
        waitUntil(() -> !again.isShowing());
        // The other Box at location0 is untouched, and Kitchen keeps location3.
        assertEquals(1, LitePal.where("nickName = ? and location = ?", "Box", "location0").count(RemoteInfoBean.class));
        assertEquals("location3", LitePal.where("nickName = ?", "Kitchen").find(RemoteInfoBean.class).get(0).getLocation());
    }

    @Test
    public void anIrRemoteOpensTheScreenOfItsModel() throws Exception {
        // Each real name picks a screen: RC9C-2 the first IR screen, Simple Remote the second,
        // SoundBridge the third, and Other none.
        save("", "RC9C-2", "One", "location0", false);
        save("", "Simple Remote", "Two", "location0", false);
        save("", "SoundBridge", "Three", "location0", false);
        save("", "Other", "None", "location0", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = rows(main, 4);
        Class<?>[] screens = {IrRemoteOneActivity.class, IrRemoteTwoActivity.class, IrRemoteThreeActivity.class};
        // Row i is paired with screens[i], so rows are expected in save order; each intent passes
        // the row's shown name as ir_remote_name.
        for (int i = 0; i < 3; i++) {
            list.getChildAt(i).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(text(list.getChildAt(i), R.id.tv_name), next.getStringExtra("ir_remote_name"));
        }
        list.getChildAt(3).performClick();
        assertNull("an unknown model opens nothing", shadowOf(main).getNextStartedActivity());
    }

    /** The main screen as the launcher's splash opens it. */
    private static MainActivity fromLauncher() throws InterruptedException {
        // The splash is set up and polled until it starts its next activity; main is then built
        // from that intent, so it receives whatever the splash passes.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-slot array, because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    /**
     * Saves one record through LitePal; IR records are given an empty address.
     */
    private static void save(String ip, String realName, String nickName, String location, boolean wifi) {
        RemoteInfoBean bean = new RemoteInfoBean();
        bean.setIp(ip);
        bean.setRealName(realName);
        bean.setNickName(nickName);
        bean.setLocation(location);
        bean.setWifi(wifi);
        bean.save();
    }

    /** The list once it shows count rows, laid out. */
    private static RecyclerView rows(MainActivity main, int count) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.rlv_main_remote);
        // Each round measures with unspecified specs and lays the list out at 1080 x 1920 so that
        // it binds its child views.
        waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getVisibility() == View.VISIBLE && list.getChildCount() == count;
        });
        return list;
    }

    /** Opens the item menu of a row and picks an entry. */
    private static void menu(MainActivity main, RecyclerView list, int row, int entry) {
        // The row's menu key shows a popup, and the entry is found in the latest popup's content.
        list.getChildAt(row).findViewById(R.id.iv_remote_menu).performClick();
        latestPopup(main).getContentView().findViewById(entry).performClick();
    }

    /** Picks a location (0 to 3) from the rename dialog's chooser. */
    private static void pickLocation(MainActivity main, android.app.Dialog dialog, int index) {
        // Pending looper work runs before the location field is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        dialog.findViewById(R.id.et_location).performClick();
        // The chooser popup's content is the list itself, laid out at 600 x 1000 so that index can
        // pick a child.
        RecyclerView choices = (RecyclerView) latestPopup(main).getContentView();
        choices.measure(0, 0);
        choices.layout(0, 0, 600, 1000);
        choices.getChildAt(index).performClick();
    }

    private static PopupWindow latestPopup(MainActivity main) {
        // The most recent popup window recorded on the application's shadow.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A tap past ButterKnife's debounce, which re-enables clicks on a main-looper post. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (work hops through background threads). */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // A 10 s wall-clock limit.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // 50 ms of looper time runs posted and delayed work before each check, so even a
            // condition already true costs one round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails once the deadline passes with the condition still false.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // A real sleep gives background threads time to post their results.
            Thread.sleep(20);
        }
    }
}
