package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.RokuDevice;
import app.remote.QueryRequest;
import app.remote2.RemoteHelper;
import app.ui.misc.FindRemoteDialog;
import app.util.MessagingUtils;
import app.util2.AppUtils;
import standin.RokuStandIn;
import tv.remote.net.RokuApi;

import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.PayPageActivity;
import com.zalralin.tv.remote.control.ui.activity.PowerTutorialActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiSettingActivity;
import com.zalralin.tv.remote.control.ui.dialog.KeyBoardInputDialog;
import com.zalralin.tv.remote.control.ui.dialog.TipVolumeDialog;

/** The Wi-Fi remote screen, opened from a saved remote, against a Roku stand-in. */
public class WifiRemoteTest extends AppTest {
    private RokuStandIn roku;

    @Before
    public void startTv() throws Exception {
        roku = RokuStandIn.open();
        // country also calls resetPlan, so a test that wants "us" calls it again before opening
        // the screen.
        country("fr");
    }

    @After
    public void stopTv() {
        roku.stop();
    }

    /** The screen connects (device-info, no key), each panel and d-pad key arrives as POST /keypress/{name}. */
    @Test
    public void eachKeyArrivesAsItsEcpKeypress() throws Exception {
        // Returns only after the status reads connected, so the device-info request checked below
        // has had time to be made.
        WifiRemoteActivity remote = openSavedRemote(true);
        assertTrue(roku.received.contains("GET /query/device-info"));
        assertFalse("connecting presses no key", roku.received.contains("POST /keypress/home"));
        assertEquals(View.VISIBLE, remote.findViewById(R.id.iv_find_remote).getVisibility());
        // panel and keys are parallel arrays: the button at index i must send the key at the same
        // index, e.g. index 2, the star button, sends "Info" and index 4, refresh, sends
        // "InstantReplay".
        int[] panel = {R.id.iv_wifi_remote_control_power, R.id.iv_wifi_remote_control_back,
                R.id.iv_wifi_remote_control_star, R.id.iv_wifi_remote_control_home, R.id.iv_wifi_remote_control_refresh,
                R.id.iv_wifi_remote_control_pre, R.id.iv_wifi_remote_control_pause, R.id.iv_wifi_remote_control_next,
                R.id.iv_wifi_remote_control_volume_down, R.id.iv_wifi_remote_control_volume_up,
                R.id.iv_wifi_remote_control_mute};
        String[] keys = {"Power", "Back", "Info", "Home", "InstantReplay", "Rev", "Play", "Fwd", "VolumeDown",
                "VolumeUp", "VolumeMute"};
        for (int i = 0; i < panel.length; i++) {
            click(remote.findViewById(panel[i]));
            sent(keys[i]);
            // The stand-in is a box: each volume key shows its tip once.
            if (keys[i].startsWith("Volume")) {
                idle();
                assertTrue(ShadowDialog.getLatestDialog() instanceof TipVolumeDialog);
                // Dismissing keeps this tip as the latest dialog, so the check after the loop sees
                // it not showing if the second VolumeUp opens no new tip.
                ShadowDialog.getLatestDialog().dismiss();
            }
        }
        // A second VolumeUp after its tip was already shown once; the key must still be sent.
        click(remote.findViewById(R.id.iv_wifi_remote_control_volume_up));
        sent("VolumeUp");
        idle();
        assertFalse("the tip shows once", ShadowDialog.getLatestDialog().isShowing());

        View pad = remote.findViewById(R.id.iv_wifi_remote_cross_key_bg);
        float w = pad.getWidth(), h = pad.getHeight();
        // Points 5 px inside each edge's midpoint, then the centre: for a 200 x 200 pad they are
        // (100,5), (195,100), (100,195), (5,100) and (100,100), expected as Up, Right, Down, Left
        // and Select.
        float[][] points = {{w / 2, 5}, {w - 5, h / 2}, {w / 2, h - 5}, {5, h / 2}, {w / 2, h / 2}};
        for (int i = 0; i < points.length; i++) {
            touch(pad, points[i][0], points[i][1]);
            // The key list is indexed like points, so the two orders must match.
            sent(new String[]{"Up", "Right", "Down", "Left", "Select"}[i]);
        }
    }

    /** The request layer's device-info query fills the device from the TV's answer. */
    @Test
    public void theDeviceInfoQueryFillsTheDevice() throws Exception {
        RokuDevice device = (RokuDevice) new RemoteHelper(1, new QueryRequest("http://" + roku.host + ":8060", 1),
                new MessagingUtils(1)).fetchDeviceInfo().value;
        assertEquals("Roku Express", device.modelName);
        assertTrue(device.supportsFindRemote);
    }

    /** No TV answers: "disconnected" shows and leads to the chooser's page 2. */
    @Test
    public void withoutATvTheScreenShowsDisconnectedAndLeadsToTheChooser() throws Exception {
        // With nothing listening at the saved address, the connection fails and
        // openSavedRemote(false) waits for the disconnect text instead.
        roku.stop();
        WifiRemoteActivity remote = openSavedRemote(false);
        // Without a connection the find-remote button is GONE, unlike VISIBLE after a connect in
        // the first test.
        assertEquals(View.GONE, remote.findViewById(R.id.iv_find_remote).getVisibility());
        click(remote.findViewById(R.id.tx_wifi_remote_disconnect));
        Intent chooser = shadowOf(remote).getNextStartedActivity();
        assertEquals(ChooseWifiRemoteActivity.class.getName(), chooser.getComponent().getClassName());
        // getIntExtra's default 0 makes a missing "page" extra fail this check rather than pass.
        assertEquals(2, chooser.getIntExtra("page", 0));
        assertEquals(roku.host, chooser.getStringExtra("ip"));
    }

    /**
     * The "rewarded_for_remote" gate in a limited country: the click count reads 1 when unset, so keys 1 to 9 pass and
     * the 10th goes to the reward check (not paid: the pay page); VIP passes.
     */
    @Test
    public void theRewardGateStopsTheTenthKeyOfALimitedCountryUnlessVip() throws Exception {
        // Switches to "us" before the screen opens; country resets the plan so the new country is
        // read.
        country("us");
        WifiRemoteActivity remote = openSavedRemote(true);
        View home = remote.findViewById(R.id.iv_wifi_remote_control_home);
        // Each free press is awaited with until so the Home count is exact before the next click;
        // n copies i because the lambda needs an effectively final value.
        for (int i = 1; i <= 9; i++) {
            int n = i;
            click(home);
            assertTrue("free key " + i, until(() -> count("Home") == n));
        }
        // The tenth press: the gate starts the pay page instead of sending Home.
        click(home);
        idle();
        Intent pay = shadowOf(remote).getNextStartedActivity();
        assertEquals(PayPageActivity.class.getName(), pay.getComponent().getClassName());
        // A missing request has nothing to wait for, so a fixed 300 ms pause gives a wrongly sent
        // keypress time to arrive before the count is checked.
        Thread.sleep(300);
        assertEquals("the gated key is not sent", 9, count("Home"));

        // With the static VIP flag set, the same button passes the gate and the Home count reaches
        // 10.
        AppUtils.isVip = true;
        click(home);
        assertTrue(until(() -> count("Home") == 10));
    }

    /** In a limited country a tap without VIP opens the pay page and sends nothing; VIP swipes and taps. */
    @Test
    public void theTouchpadSwipesAndTapsForVipAndOpensThePayPageOtherwise() throws Exception {
        country("us");
        WifiRemoteActivity remote = openSavedRemote(true);
        // Switches to touchpad mode first; in the default mode the touchpad is not shown.
        click(remote.findViewById(R.id.iv_touch_pad));
        View touchpad = remote.findViewById(R.id.iv_wifi_remote_touchpad);
        // A tap without VIP in "us" must start the pay page.
        touch(touchpad, 50, 50);
        assertEquals(PayPageActivity.class.getName(),
                shadowOf(remote).getNextStartedActivity().getComponent().getClassName());

        AppUtils.isVip = true;
        // A fast swipe: down at x 300, ten moves of 25 px every 10 ms to x 50, up at 120 ms; 250
        // px leftward, expected as Left.
        long down = SystemClock.uptimeMillis();
        touchpad.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int i = 1; i <= 10; i++) {
            touchpad.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, 300 - 25 * i,
                    100, 0));
        }
        touchpad.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, 50, 100, 0));
        sent("Left");
        // The VIP tap sends Select; a count of 1 shows the earlier tap without VIP sent nothing.
        touch(touchpad, 100, 100);
        sent("Select");
        assertEquals("the tap without VIP sent nothing", 1, count("Select"));
    }

    /** A slow swipe checks twice; the second check measures from where this gesture began. */
    @Test
    public void slowSwipesOnTheTouchpadSendTheirDirection() throws Exception {
        AppUtils.isVip = true;
        WifiRemoteActivity remote = openSavedRemote(true);
        click(remote.findViewById(R.id.iv_touch_pad));
        View touchpad = remote.findViewById(R.id.iv_wifi_remote_touchpad);
        // From x 300 at -12 px a step, ending at 156.
        slowSwipe(touchpad, 300, -12);
        sent("Left");
        // No Right shows neither check of this left swipe read it as rightward.
        assertEquals("the left swipe sent no Right", 0, count("Right"));
        // From x 100 at +12 px a step, ending at 244.
        slowSwipe(touchpad, 100, 12);
        sent("Right");
        // Still one Left, so the right swipe added no Left.
        assertEquals(1, count("Left"));
    }

    /** Twelve moves of step px from x along y = 100; past the touch slop, scrolls 5 and 10 are checked. */
    private static void slowSwipe(View view, float x, float step) {
        // Moves come every 40 ms and the up at 520 ms; for x 300 and step -12 the finger passes
        // 288, 276, … and lifts at 156, 144 px from the start.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 100, 0));
        for (int i = 1; i <= 12; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40 * i, MotionEvent.ACTION_MOVE, x + step * i,
                    100, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 520, MotionEvent.ACTION_UP, x + step * 12, 100, 0));
    }

    /** Typed characters go as literal keys, a deletion as Backspace; voice's first result as text. */
    @Test
    public void typedTextGoesAsLiteralKeysAndVoiceAsText() throws Exception {
        WifiRemoteActivity remote = openSavedRemote(true);
        click(remote.findViewById(R.id.iv_wifi_remote_control_keyboard));
        idle();
        // The open dialog is reached through its static currentDialog, read only after idle().
        KeyBoardInputDialog keyboard = KeyBoardInputDialog.currentDialog;
        assertTrue(keyboard.isShowing());
        EditText input = keyboard.findViewById(R.id.edit_wifi_keyboard_input);
        // The text goes "a", "ab", then deleting 1 to 2 leaves "a"; the remote must send Lit_a,
        // Lit_b and then Backspace for the removed character.
        input.append("a");
        input.append("b");
        input.getText().delete(1, 2);
        sent("Lit_a");
        sent("Lit_b");
        sent("Backspace");
        keyboard.dismiss();

        click(remote.findViewById(R.id.iv_wifi_remote_control_voice));
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(remote).getNextStartedActivityForResult();
        Intent voice = asked.intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.getAction());
        // 88 is the request code of the speech request; receiveResult below answers that same
        // intent.
        assertEquals(88, asked.requestCode);
        // Two candidates; only the first, "go up", must be typed, as Lit_g, Lit_o, Lit_ (a space),
        // Lit_u, so Lit_n, the first letter of "no", must never arrive.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("go up", "no")));
        shadowOf(remote).receiveResult(voice, Activity.RESULT_OK, result);
        sent("Lit_g");
        sent("Lit_o");
        sent("Lit_ ");
        sent("Lit_u");
        assertFalse(roku.received.contains("POST /keypress/Lit_n"));

        // With checkActivities(true), Robolectric throws when no activity resolves an intent; with
        // no speech recognizer installed, the screen must show the no-support toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(remote.findViewById(R.id.iv_wifi_remote_control_voice));
        idle();
        assertEquals(remote.getString(R.string.no_support_voice), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void findRemoteSendsItsKeyAndShowsItsToast() throws Exception {
        WifiRemoteActivity remote = openSavedRemote(true);
        click(remote.findViewById(R.id.iv_find_remote));
        // The dialog is found through its static instance after the click.
        Dialog dialog = FindRemoteDialog.instance;
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.cl_search));
        sent("FindRemote");
        // The find toast has a custom view, so getView is not null.
        assertNotNull(ShadowToast.getLatestToast().getView());
        assertEquals(remote.getString(R.string.search_again),
                ((TextView) dialog.findViewById(R.id.tv_search)).getText().toString());
        click(dialog.findViewById(R.id.close));
        assertFalse(dialog.isShowing());
    }

    /** Settings, with haptics following their switch; each control is on a phone's screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSettingsSwitchesPersistAndItsEntriesOpenTheirScreens() throws Exception {
        WifiRemoteActivity remote = openSavedRemote(true);
        Vibrator vibrator = (Vibrator) remote.getSystemService(Context.VIBRATOR_SERVICE);
        click(remote.findViewById(R.id.iv_wifi_remote_control_home));
        assertTrue("haptics are on by default", shadowOf(vibrator).isVibrating());
        // Cancelling lets the later isVibrating check see only the second Home press.
        vibrator.cancel();

        click(remote.findViewById(R.id.iv_wifi_remote_setting));
        Intent open = shadowOf(remote).getNextStartedActivity();
        // The settings intent carries the TV's ECP base address as "rokuAdr".
        assertEquals("http://" + roku.host + ":8060", open.getStringExtra("rokuAdr"));
        // getNextStartedActivity only records the start, so the settings activity is built from
        // that intent here.
        WifiSettingActivity settings = Robolectric.buildActivity(WifiSettingActivity.class, open).setup().get();
        View channels = settings.findViewById(R.id.iv_switch_channel_display);
        View haptics = settings.findViewById(R.id.iv_switch_haptic_feedback);
        // Both switches start selected, that is on.
        assertTrue(channels.isSelected() && haptics.isSelected());
        for (int id : new int[]{R.id.iv_header_setting_back, R.id.img_premium_bg, R.id.iv_switch_channel_display,
                R.id.iv_switch_haptic_feedback, R.id.v_setting_power_teach, R.id.layout_audio_delay}) {
            assertOnScreen(settings.findViewById(id));
        }
        Object on = channels.getBackground().getCurrent();
        click(channels);
        // Compares drawable identity: after the click the background's current state drawable must
        // be a different one.
        assertNotSame("off looks unlike on", on, channels.getBackground().getCurrent());
        click(haptics);
        // getSetting's default true would hide a missing value, so false proves both switches
        // wrote their setting.
        assertEquals(false, AppUtils.getSetting(settings, "spf_wifi_channel_switch", true));
        assertEquals(false, AppUtils.getSetting(settings, "spf_wifi_shock_switch", true));
        // A Home press after haptics are turned off must not vibrate.
        click(remote.findViewById(R.id.iv_wifi_remote_control_home));
        assertFalse("haptics follow the switch", shadowOf(vibrator).isVibrating());
        // A second settings activity from the same intent must read the saved values and start
        // both switches unselected.
        WifiSettingActivity again = Robolectric.buildActivity(WifiSettingActivity.class, open).setup().get();
        assertFalse(again.findViewById(R.id.iv_switch_channel_display).isSelected());
        assertFalse(again.findViewById(R.id.iv_switch_haptic_feedback).isSelected());

        // entries and targets are parallel arrays; building each target with its intent checks
        // that the screen starts with what it was given.
        int[] entries = {R.id.v_setting_power_teach, R.id.layout_audio_delay, R.id.img_premium_bg};
        Class<?>[] targets = {PowerTutorialActivity.class, AudioDelayAdjustActivity.class, PayPageActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(again.findViewById(entries[i]));
            Intent next = shadowOf(again).getNextStartedActivity();
            assertEquals(targets[i].getName(), next.getComponent().getClassName());
            Robolectric.buildActivity(targets[i].asSubclass(Activity.class), next).setup();
        }
    }

    /** At phone size each mode shows the controls its job needs; a key tapped on screen does its job. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eachModeShowsItsControlsAtPhoneSize() throws Exception {
        WifiRemoteActivity remote = openSavedRemote(true);
        // Header and mode tabs that stay on screen in every mode; rechecked after channel mode at
        // the end.
        int[] always = {R.id.iv_wifi_remote_back, R.id.tv_wifi_remote_name, R.id.tx_wifi_remote_connect_status,
                R.id.iv_find_remote, R.id.iv_wifi_remote_setting, R.id.iv_remote, R.id.iv_cast, R.id.iv_touch_pad,
                R.id.iv_channel};
        int[] panel = {R.id.iv_wifi_remote_control_power, R.id.iv_wifi_remote_control_back,
                R.id.iv_wifi_remote_control_home, R.id.iv_wifi_remote_control_star, R.id.iv_wifi_remote_control_volume_up,
                R.id.iv_wifi_remote_control_mute, R.id.iv_wifi_remote_control_volume_down,
                R.id.iv_wifi_remote_control_refresh, R.id.iv_wifi_remote_control_keyboard,
                R.id.iv_wifi_remote_control_voice, R.id.iv_wifi_remote_control_pre, R.id.iv_wifi_remote_control_pause,
                R.id.iv_wifi_remote_control_next, R.id.iv_wifi_remote_control_listen};
        onScreen(remote, always);
        onScreen(remote, panel);
        // The default mode shows the d-pad and OK; the touchpad stays hidden.
        onScreen(remote, R.id.iv_wifi_remote_cross_key_bg, R.id.iv_wifi_remote_control_ok);
        assertFalse(remote.findViewById(R.id.iv_wifi_remote_touchpad).isShown());
        // Taps through the window reach the keys under their words.
        tapInWindow(remote.findViewById(R.id.iv_wifi_remote_control_power));
        sent("Power");
        // tv_wifi_remote_up is a text label; a tap at its centre must reach the pad under it and
        // send Up.
        tapInWindow(remote.findViewById(R.id.tv_wifi_remote_up));
        sent("Up");
        tapInWindow(remote.findViewById(R.id.iv_wifi_remote_control_ok));
        sent("Select");

        // Touchpad mode keeps the panel and swaps the d-pad for the touchpad.
        tapInWindow(remote.findViewById(R.id.iv_touch_pad));
        onScreen(remote, panel);
        onScreen(remote, R.id.iv_wifi_remote_touchpad);
        assertFalse(remote.findViewById(R.id.iv_wifi_remote_cross_key_bg).isShown());

        tapInWindow(remote.findViewById(R.id.iv_cast));
        // The cast list fills after the mode switch, so until waits for its first child before
        // checking it.
        assertTrue(until(() -> ((ViewGroup) remote.findViewById(R.id.rv_website)).getChildCount() > 0));
        onScreen(remote, R.id.photo, R.id.video, R.id.music, R.id.screen_mirror, R.id.cl_search_ripper_view);
        assertOnScreen(((ViewGroup) remote.findViewById(R.id.rv_website)).getChildAt(0));
        // Cast mode hides the key panel.
        assertFalse(remote.findViewById(R.id.iv_wifi_remote_control_power).isShown());

        // Channel mode is entered with a plain click rather than a tap through the window.
        click(remote.findViewById(R.id.iv_channel));
        onScreen(remote, R.id.tab_layout, R.id.view_page);
        onScreen(remote, always);
    }

    /** A bad address ends "Connecting…" and shows the tappable reconnect text instead. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void withoutATvTheReconnectTextReplacesTheStatus() throws Exception {
        roku.stop();
        WifiRemoteActivity remote = openSavedRemote(false);
        // The panel stays laid out, with the reconnect text in place of the status.
        onScreen(remote, R.id.tx_wifi_remote_disconnect, R.id.iv_wifi_remote_control_power, R.id.iv_wifi_remote_control_listen);
        assertFalse(remote.findViewById(R.id.tx_wifi_remote_connect_status).isShown());
        assertFalse(((TextView) remote.findViewById(R.id.tx_wifi_remote_disconnect)).getText().toString().isEmpty());
    }

    /** The house ad stands in for an unfilled banner, and a VIP user sees neither. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aVipRemoteShowsNoHouseAd() throws Exception {
        // Set before the screen opens, so the banner gets no fill and the house placeholder must
        // show.
        com.google.android.gms.ads.MobileAds.noFill = true;
        WifiRemoteActivity remote = openSavedRemote(true);
        assertOnScreen(remote.findViewById(R.id.ad_wifi_remote_placeholder));
        AppUtils.isVip = true;
        // A second screen opened after the VIP flag is set; neither the placeholder nor the banner
        // may show.
        WifiRemoteActivity vip = openSavedRemote(true);
        assertFalse(vip.findViewById(R.id.ad_wifi_remote_placeholder).isShown());
        assertFalse(vip.findViewById(R.id.wifi_remote_banner_ad).isShown());
        onScreen(vip, R.id.iv_wifi_remote_control_power, R.id.iv_wifi_remote_control_listen);
    }

    /** A finger's tap at the middle of the view, dispatched through the window as a user's would be. */
    private static void tapInWindow(View view) {
        int[] at = new int[2];
        // getLocationInWindow gives the top-left corner; a view at (40, 300) sized 80 x 60 is
        // tapped at (80, 330).
        view.getLocationInWindow(at);
        // Dispatching to the root view lets hit-testing choose the receiver, so anything lying
        // over the centre would take the tap.
        touch(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    private static void onScreen(Activity activity, int... ids) {
        // Stops at the first id that is not on screen.
        for (int id : ids) {
            assertOnScreen(activity.findViewById(id));
        }
    }

    @Test
    public void theKeyNameTableGivesEcpNames() {
        // Indexed by code: codes 1 to 19 map in this order, e.g. 5 is Select and 16 is FindRemote,
        // while 0, 20 and -1 give "".
        String[] names = {"", "Home", "Rev", "Fwd", "Play", "Select", "Left", "Right", "Down", "Up", "Back",
                "InstantReplay", "Info", "Backspace", "Search", "Enter", "FindRemote", "VolumeDown", "VolumeMute",
                "VolumeUp", ""};
        for (int code = 0; code < names.length; code++) {
            assertEquals(names[code], RokuApi.keyName(code));
        }
        assertEquals("", RokuApi.keyName(-1));
    }

    /** From the main screen through a saved Wi-Fi remote at the stand-in's address; waits for the status. */
    private WifiRemoteActivity openSavedRemote(boolean connects) throws Exception {
        // openFromMain goes through the main screen to the remote saved at this host.
        WifiRemoteActivity remote = openFromMain(roku.host);
        TextView status = remote.findViewById(R.id.tx_wifi_remote_connect_status);
        View disconnected = remote.findViewById(R.id.tx_wifi_remote_disconnect);
        // connects chooses the wait: the connected text, or the disconnect text becoming visible;
        // a timeout fails the assertion.
        assertTrue(until(connects ? () -> status.getText().toString().equals(remote.getString(R.string.m_connected))
                : () -> disconnected.getVisibility() == View.VISIBLE));
        return remote;
    }

    private static void country(String iso) {
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Sets both network and SIM country, so either lookup sees the same ISO code, then
        // resetPlan.
        shadowOf(phone).setNetworkCountryIso(iso);
        shadowOf(phone).setSimCountryIso(iso);
        resetPlan();
    }

    private void sent(String key) throws InterruptedException {
        // Waits up to 5000 ms; the message lists every request received so far.
        assertTrue(key + " arrives, got " + roku.received, roku.waitFor("POST /keypress/" + key, 5000));
    }

    private int count(String key) {
        // Counts exact matches over the whole test, so "Select" does not match a longer key name.
        return (int) roku.received.stream().filter(("POST /keypress/" + key)::equals).count();
    }

    private static void touch(View view, float x, float y) {
        // A down and an up at the same point 50 ms apart, then 100 ms of main-looper time so
        // posted work, such as click handlers, runs.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
