/*
 * Drives ScreenActivity through Robolectric to check that the mirroring start button depends on
 * Wi-Fi, on the plan picked from the SIM country, and on VIP status, and that its help screen
 * works. The helpers change shadowed system services: wifi() reports a connected network,
 * usePlanOf() sets the phone's country, and allowCastSettings() makes the settings action
 * resolvable. The static AppUtils fields also carry state between steps. Each scenario builds a
 * fresh ScreenActivity after changing these inputs, then reads the intents it started.
 */
package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import app.util2.AppUtils;

import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;
import com.zalralin.tv.remote.control.ui.activity.PayPageActivity;
import com.zalralin.tv.remote.control.ui.activity.ScreenActivity;
import com.zalralin.tv.remote.control.ui.activity.ScreenHelpActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;

/** Screen mirroring from a saved remote's cast tab, its plan gate and its help screen. */
public class ScreenMirrorTest extends AppTest {

    /**
     * The action that a permitted start tap sends. allowCastSettings registers an activity that
     * answers it.
     */
    private static final String CAST_SETTINGS = "android.settings.CAST_SETTINGS";

    /**
     * Builds the full path from the main list to the screen at a phone-sized configuration, so
     * assertOnScreen checks the real layout at that size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void mirrorFromSavedRemoteGatesStartAndOpensHelp() throws Exception {
        usePlanOf("fr"); // outside US/GB/CA/AU: the original plan
        wifi("Home");
        // The remote is saved before MainActivity is built, so the main list shows it as its only
        // row.
        RemoteInfoBean bean = new RemoteInfoBean();
        bean.setIp("127.0.0.12");
        bean.setNickName("Living room");
        bean.setRealName("Roku Express");
        bean.setLocation("location0");
        bean.setWifi(true);
        bean.save();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rlv_main_remote);
        // Measuring and laying out the list makes it create its row views; without this,
        // getChildAt(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        tap(list.getChildAt(0));
        // next(main) takes the intent the row tap started, so WifiRemoteActivity opens with
        // whatever extras the app put in it.
        WifiRemoteActivity remote = Robolectric.buildActivity(WifiRemoteActivity.class, next(main)).setup().get();
        tap(remote.findViewById(R.id.iv_cast));
        tap(remote.findViewById(R.id.screen_mirror));
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class, next(remote)).setup().get();
        // wifi() reports the SSID wrapped in quotes, and the screen shows it without them:
        // "\"Home\"" is shown as Home.
        assertEquals("Home", text(screen, R.id.tv_name));
        assertEquals(screen.getString(R.string.wifi_connected), text(screen, R.id.tv_connect_status));
        // Both header keys, the start key and the network name must lie inside the 360x640 dp
        // screen.
        for (int id : new int[]{R.id.iv_header_back, R.id.iv_header_action, R.id.iv_screen_start, R.id.tv_name}) {
            assertOnScreen(screen.findViewById(id));
        }

        // Wi-Fi is up and the plan is the original one, but the user is not VIP, so the tap leads
        // to the pay page.
        tap(screen.findViewById(R.id.iv_screen_start));
        assertEquals("not VIP on the original plan: the pay page", PayPageActivity.class.getName(),
                next(screen).getComponent().getClassName());

        // The header action key opens the help page, and its intent is handed on to build
        // ScreenHelpActivity.
        tap(screen.findViewById(R.id.iv_header_action));
        ScreenHelpActivity help = Robolectric.buildActivity(ScreenHelpActivity.class, next(screen)).setup().get();
        assertEquals(help.getString(R.string.how_to_use), text(help, R.id.tv_header_title));
        assertEquals(help.getString(R.string.settings_mirror_help), text(help, R.id.tv_screen_help));
        assertOnScreen(help.findViewById(R.id.tv_screen_help));
        assertOnScreen(help.findViewById(R.id.iv_header_back));
        tap(help.findViewById(R.id.iv_header_back));
        assertTrue(help.isFinishing());
    }

    /**
     * Walks the start key through no Wi-Fi, the original and limited plans with VIP, and the
     * limited plan without VIP until a watched ad unlocks it.
     */
    @Test
    public void startFollowsWifiPlanAndVip() throws Exception {
        // Registered first so the settings action resolves to an activity in every case below.
        allowCastSettings();
        // No Wi-Fi: start is disabled and opens nothing.
        ScreenActivity offline = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        assertEquals(offline.getString(R.string.wifi_disconnected), text(offline, R.id.tv_connect_status));
        tap(offline.findViewById(R.id.iv_screen_start));
        // Null means the disabled key started no activity at all.
        assertNull(shadowOf(offline).getNextStartedActivity());

        wifi("Home");
        // Original plan, VIP: the cast settings open.
        usePlanOf("fr");
        // isVip is static, so it holds for every ScreenActivity built afterwards until it is
        // changed again.
        AppUtils.isVip = true;
        assertEquals(CAST_SETTINGS, next(start()).getAction());
        // Limited plan (US), VIP: the gate lets it through to the cast settings.
        usePlanOf("us");
        assertEquals(CAST_SETTINGS, next(start()).getAction());

        // Limited plan, not VIP, mirror not rewarded: the pay page for a result, then the reward offer.
        AppUtils.isVip = false;
        // Without VIP, the limited plan routes through a pay page started for a result. That
        // result then decides whether the reward offer appears.
        ScreenActivity activity = start();
        ShadowActivity screen = shadowOf(activity);
        ShadowActivity.IntentForResult pay = screen.getNextStartedActivityForResult();
        assertEquals(PayPageActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(1111, pay.requestCode);
        assertTrue(pay.intent.getBooleanExtra("show_reward_after_sub", false));
        // Cleared so that the premium intent read below is the one started by the dialog, not the
        // queued pay page.
        screen.clearNextStartedActivities();
        // Returning RESULT_OK from the pay page is what brings up the reward dialog checked next.
        screen.receiveResult(pay.intent, Activity.RESULT_OK, null);
        assertTrue("the reward dialog offers an ad or premium", activity.rewardDialog.isShowing());
        // Choosing the subscription in the reward dialog opens the pay page again, this time with
        // the discount flag.
        tap(activity.rewardDialog.getBinding().txDialogSub);
        Intent premium = screen.getNextStartedActivity();
        assertEquals(PayPageActivity.class.getName(), premium.getComponent().getClassName());
        assertTrue(premium.getBooleanExtra("show_discount_after_sub", false));

        // Start again; back from the pay page, the user watches the ad: Start opens the cast settings from then on.
        tap(activity.findViewById(R.id.iv_screen_start));
        // The repeated start tap queued another pay page for a result. Feeding it back reopens the
        // reward dialog.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        tap(activity.rewardDialog.getBinding().layoutWatchOrLoading);
        // The reward arrives after the tap, so the test polls until the VIP badge on the start key
        // is gone.
        assertTrue(until(() -> activity.findViewById(R.id.iv_screen_start_vip).getVisibility() == View.GONE));
        // A new ScreenActivity opens the settings straight away, so the reward outlasts the
        // activity that earned it.
        assertEquals(CAST_SETTINGS, next(start()).getAction());
    }

    /** Opens the screen and taps start. */
    private static ScreenActivity start() {
        // setup() runs the activity through create, start and resume, so the start key's listener
        // is in place before the tap.
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        tap(screen.findViewById(R.id.iv_screen_start));
        return screen;
    }

    /** The plan follows the SIM country; PlanChecker works it out again on its next read. */
    private static void usePlanOf(String country) throws Exception {
        // Both the network and SIM country are set, so the plan matches whichever of the two the
        // app reads.
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setNetworkCountryIso(country);
        shadowOf(phone).setSimCountryIso(country);
        resetPlan();
    }

    /**
     * Reports an active, connected Wi-Fi network and gives it a connection info whose SSID is
     * quoted, as Android reports UTF-8 SSIDs.
     */
    private static void wifi(String ssid) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"" + ssid + "\"");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** The system settings app that answers the cast-settings action. */
    private static void allowCastSettings() {
        // The package manager only returns a match when activityInfo is filled in, so an empty
        // ResolveInfo would not resolve the action.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.CastSettings";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(CAST_SETTINGS), settings);
    }

    private static void tap(android.view.View view) {
        AppUtils.lastClickTime = 0; // the user taps slower than the 500 ms fast-click guard
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the debounced click listeners take taps again
    }

    /**
     * Each call removes the oldest unread started intent, so consecutive calls return successive
     * starts and null once the queue is empty.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads the text of the TextView with the given id as a plain String for assertEquals.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
