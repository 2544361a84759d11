/*
 * Tests the channel screens of the Wi-Fi remote against the RokuStandIn server, which reports four
 * channels and records every request it gets in received. Each test saves or reuses a remote at
 * that server's address and waits until the remote screen shows it is connected. It then opens a
 * page of the channel tab and drives its rows by laying out the RecyclerView by hand. Because
 * channel lists and requests are handled on other threads, checks poll the main looper with
 * untilTicking instead of asserting at once. favouritesAreKeptPerTvByItsName also starts a second
 * RokuStandIn, and the install tests drive RokuChannelInstallActivity step by step.
 */
package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model.ChannelItem;
import app.ui.misc.AddChannelDialog;
import app.util2.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalralin.tv.remote.control.bean.AdviseChannelBean;
import com.zalralin.tv.remote.control.bean.CollectChannel;
import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.connectsdk.service.RokuService;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;
import com.zalralin.tv.remote.control.ui.activity.RokuChannelInstallActivity;
import com.zalralin.tv.remote.control.ui.activity.WebChannelActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.fragment.LocalChannelFragment;
import com.zalralin.tv.remote.control.ui.fragment.RecommendedFragment;
import com.zalralin.tv.remote.control.ui.fragment.TopFreeFragment;
import standin.RokuStandIn;

/** The channel tab, the bottom strip, recommended / top free, against a Roku stand-in with four channels. */
public class ChannelsTest extends AppTest {
    private RokuStandIn roku;

    @Before
    public void startTv() throws Exception {
        // A fresh server per test, so received starts empty and the channel list is the same four
        // channels each time.
        roku = RokuStandIn.open();
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Fixes the network country reported by the shadowed TelephonyManager to "fr" before every
        // test.
        shadowOf(phone).setNetworkCountryIso("fr");
        resetPlan();
    }

    @After
    public void stopTv() {
        roku.stop();
        // RokuService.channelId is static; theInstallStepsSendTheirKeys sets it to "551012", so it
        // is cleared here to keep that value out of later tests.
        RokuService.channelId = "";
    }

    @Test
    public void theChannelTabListsLaunchesAndKeepsFavouritesFirst() throws Exception {
        WifiRemoteActivity remote = openSavedRemote();
        LocalChannelFragment local = channelTab(remote, LocalChannelFragment.class, 0);
        // The starting order is the TV's own order, with nothing starred yet.
        assertTrue(untilTicking(() -> names(local.adapter).equals(List.of("Netflix", "YouTube", "Prime Video", "Hulu"))));
        // Row 3 is Hulu; its star makes it a favourite.
        click(child(list(local), 3, R.id.collect));
        // The list asks the TV for channel icons, here the one for id 2285, which is Hulu's id:
        // tapping Hulu later launches 2285.
        assertTrue("icons", untilTicking(() -> roku.received.contains("GET /query/icon/2285")));
        assertTrue("a favourite moves to the top",
                untilTicking(() -> names(local.adapter).equals(List.of("Hulu", "Netflix", "YouTube", "Prime Video"))));
        // After the first star the order is Hulu, Netflix, YouTube, Prime Video, so row 2 is
        // YouTube; it goes in after Hulu, not before it.
        click(child(list(local), 2, R.id.collect));
        assertTrue("favourites keep the order they were starred in",
                untilTicking(() -> names(local.adapter).equals(List.of("Hulu", "YouTube", "Netflix", "Prime Video"))));
        // Item 1 is YouTube, and its model is marked collected as well as moved.
        assertTrue(((ChannelItem) local.adapter.getData().get(1)).collected);
        // The star view of row 0 (Hulu) is shown selected.
        assertTrue(child(list(local), 0, R.id.channel_collect).isSelected());
        click(child(list(local), 0, R.id.iv_channel));
        assertTrue(roku.waitFor("POST /launch/2285", 5000));

        // A second WifiRemoteActivity is built, so the stars seen here were read back from
        // storage, not kept in the first screen's adapter.
        LocalChannelFragment again = channelTab(openSavedRemote(), LocalChannelFragment.class, 0);
        assertTrue("they stay after a restart", untilTicking(() -> names(again.adapter).size() == 4
                && names(again.adapter).subList(0, 2).equals(List.of("Hulu", "YouTube"))));
        // Unstarring Hulu drops it back to its place in the TV's order, behind the channels that
        // are not starred, while YouTube stays first.
        click(child(list(again), 0, R.id.collect));
        assertTrue("and the star takes one back",
                untilTicking(() -> names(again.adapter).equals(List.of("YouTube", "Netflix", "Prime Video", "Hulu"))));
    }

    @Test
    public void favouritesAreKeptPerTvByItsName() throws Exception {
        LocalChannelFragment first = channelTab(openSavedRemote(), LocalChannelFragment.class, 0);
        assertTrue(untilTicking(() -> names(first.adapter).size() == 4));
        click(child(list(first), 3, R.id.collect));
        assertTrue(untilTicking(() -> names(first.adapter).get(0).equals("Hulu")));
        // The stored favourite carries the TV's name, which is what keeps stars apart per TV.
        assertEquals(roku.name, LitePal.findAll(CollectChannel.class).get(0).getRokuName());

        RokuStandIn other = new RokuStandIn(roku.host.substring(0, roku.host.lastIndexOf('.')) + ".250", "Bedroom Roku");
        try {
            // The first TV's remote is already saved by openSavedRemote, so this one is the second
            // row in the main list.
            saveRemote(other.host);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView remotes = main.findViewById(R.id.rlv_main_remote);
            // No frames are drawn, so the list is laid out by hand before its child rows exist.
            remotes.layout(0, 0, 1000, 2000);
            click(remotes.getChildAt(1));
            WifiRemoteActivity remote = Robolectric.buildActivity(WifiRemoteActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().windowFocusChanged(true).get();
            assertTrue(other.waitFor("GET /query/device-info", 5000));
            LocalChannelFragment second = channelTab(remote, LocalChannelFragment.class, 0);
            assertTrue("the other TV shows none of the first one's stars", untilTicking(() ->
                    names(second.adapter).equals(List.of("Netflix", "YouTube", "Prime Video", "Hulu"))));
        } finally {
            // Stopped in finally so a failed check does not leave the second server running.
            other.stop();
        }
    }

    @Test
    public void theBottomStripShowsTheChannelsForVipWithItsSwitchOn() throws Exception {
        WifiRemoteActivity plain = openSavedRemote();
        // Without VIP the bottom channel strip is hidden.
        assertEquals(View.GONE, plain.findViewById(R.id.cl_wifi_remote_channel).getVisibility());

        // AppUtils.isVip is a static flag read when the next remote screen is built.
        AppUtils.isVip = true;
        WifiRemoteActivity remote = openSavedRemote();
        RecyclerView strip = remote.findViewById(R.id.rv_bottom_channel);
        assertEquals(View.VISIBLE, remote.findViewById(R.id.cl_wifi_remote_channel).getVisibility());
        assertTrue(untilTicking(() -> names(remote.bottomChannelAdapter).size() == 4));
        // The strip's row 1 launches channel 837.
        click(child(strip, 1, R.id.iv_channel));
        assertTrue(roku.waitFor("POST /launch/837", 5000));

        // Turning the strip's switch off only takes effect once updateChannelVisibility is called.
        AppUtils.putSetting(remote, "spf_wifi_channel_switch", false);
        remote.updateChannelVisibility();
        assertEquals(View.GONE, remote.findViewById(R.id.cl_wifi_remote_channel).getVisibility());
    }

    @Test
    public void recommendedAndTopFreeMarkTheInstalledAndOpenTheirStep() throws Exception {
        WifiRemoteActivity remote = openSavedRemote();
        RecommendedFragment recommended = channelTab(remote, RecommendedFragment.class, 1);
        // Recommended fills with four rows once its page has been shown.
        assertTrue(untilTicking(() -> recommended.adapter.getData().size() == 4));
        TopFreeFragment topFree = channelTab(remote, TopFreeFragment.class, 2);
        // Each fetch (the connection, each page's first showing) rebuilds the rows off the main thread.
        int[] seen = {-1, 0};
        // Java reads the old seen[0] before the assignment inside the comparison runs, so seen[1]
        // grows by one when the count is unchanged and is reset to 0 when it moved. For example,
        // counts 5, 5, 7 give seen[1] values 0, 1, 0. More than 15 quiet polls (each about 40 ms)
        // with both lists full is taken as all fetches being done.
        assertTrue(untilTicking(() -> (seen[1] = seen[0] == (seen[0] = roku.received.size()) ? seen[1] + 1 : 0) > 15
                && recommended.adapter.getData().size() == 4 && topFree.adapter.getData().size() == 4));
        for (Object row : recommended.adapter.getData()) {
            // Every recommended channel here is one the TV reports as installed.
            assertTrue("installed on the TV: " + row, ((AdviseChannelBean) row).isAlready_install());
        }
        for (Object row : topFree.adapter.getData()) {
            assertFalse("not installed: " + row, ((AdviseChannelBean) row).isAlready_install());
        }
        // Installed rows show the "installed" label; rows not installed show the add button.
        assertEquals(View.VISIBLE, child(list(recommended), 0, R.id.tv_installed).getVisibility());
        assertEquals(View.VISIBLE, child(list(topFree), 0, R.id.tv_add).getVisibility());

        // row() lays the list out first, so the view holder at position 1 exists.
        click(row(list(recommended), 1));
        assertTrue("an installed one launches", roku.waitFor("POST /launch/837", 5000));
        click(row(list(topFree), 2));
        // A channel that is not installed opens app 11 with its contentId, the store page, and
        // shows AddChannelDialog.
        assertTrue("another opens its store page", roku.waitFor("POST /launch/11?contentId=41468", 5000));
        assertTrue(AddChannelDialog.instance.isShowing());
        // Moving the looper clock 5 s ahead is enough for the dialog to close itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse("the dialog closes by itself", AddChannelDialog.instance.isShowing());

        // Once the TV is gone, a row with a web link opens that page instead.
        tv.remote.net.RokuApi.connected = false;
        click(row(list(topFree), 0));
        Intent web = shadowOf(remote).getNextStartedActivity();
        assertEquals(WebChannelActivity.class.getName(), web.getComponent().getClassName());
        // The link keeps the channel name URL-encoded, spaces as %20.
        assertEquals("https://channelstore.roku.com/search/the%20roku%20channel", web.getStringExtra("link"));
        // The web screen is also built from that intent, so it must start with only the link
        // extra.
        Robolectric.buildActivity(WebChannelActivity.class, web).setup();
    }

    @Test
    public void theInstallStepsSendTheirKeys() throws Exception {
        openSavedRemote();
        // Set before the activity is built, because step 1 opens the store for this id as the
        // screen starts.
        RokuService.channelId = "551012";
        RokuChannelInstallActivity install = Robolectric.buildActivity(RokuChannelInstallActivity.class).setup().get();
        assertTrue("step 1 opens the channel in the store", roku.waitFor("POST /launch/11?contentId=551012", 5000));
        click(install.findViewById(R.id.txInstall));
        assertEquals(View.VISIBLE, install.findViewById(R.id.groupStep2).getVisibility());
        // Tapping Install sends the Select key and shows step 2.
        assertTrue("install = select", roku.waitFor("POST /keypress/Select", 5000));
        click(install.findViewById(R.id.txPinCode));
        assertEquals(View.VISIBLE, install.findViewById(R.id.numPad).getVisibility());
        // 2, 4, 5, delete, 6, 8 as a user types them, each key once its digit has reached the TV.
        int[] keys = {R.id.tx_num_keyboard_2, R.id.tx_num_keyboard_4, R.id.tx_num_keyboard_5,
                R.id.img_num_keyboard_back, R.id.tx_num_keyboard_6, R.id.tx_num_keyboard_8, R.id.tx_num_keyboard_ok};
        // Empty entries stand for the delete and OK keys, which type no digit.
        String[] digits = {"2", "4", "5", "", "6", "8", ""};
        for (int i = 0; i < keys.length; i++) {
            click(install.findViewById(keys[i]));
            assertTrue(digits[i], roku.waitFor("POST /keypress/Lit_" + digits[i], 5000));
        }
        // The TV receives Down after OK is tapped.
        assertTrue(roku.waitFor("POST /keypress/Down", 5000));
        // A short wait lets late or repeated requests reach received before they are counted.
        Thread.sleep(300);
        String lit = "POST /keypress/Lit_";
        // The delete key does not remove 5 from what was sent: the TV got every typed digit
        // exactly once, in typing order.
        assertEquals("each digit once, in order", List.of("2", "4", "5", "6", "8"), roku.received.stream()
                .filter(r -> r.startsWith(lit)).map(r -> r.substring(lit.length())).collect(Collectors.toList()));
        assertEquals(View.VISIBLE, install.findViewById(R.id.groupStep3).getVisibility());
        // From step 3, two back presses lead to step 1.
        install.onBackPressed();
        install.onBackPressed();
        assertEquals("back walks to step 1", 1, install.currentStep);
        // A back press on step 1 sends Home and closes the screen.
        install.onBackPressed();
        assertTrue(roku.waitFor("POST /keypress/Home", 5000));
        assertTrue(install.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheInstallStepsShowTheirButtons() {
        RokuChannelInstallActivity install = Robolectric.buildActivity(RokuChannelInstallActivity.class).setup().get();
        // On a 360 x 640 dp phone each step's buttons must lie within the screen.
        assertOnScreen(install, R.id.imgExit, R.id.txInstall);
        click(install.findViewById(R.id.txInstall));
        assertOnScreen(install, R.id.txPurchase, R.id.txPinCode, R.id.txNoCode);
        click(install.findViewById(R.id.txPinCode));
        assertOnScreen(install, R.id.tx_num_keyboard_1, R.id.tx_num_keyboard_0, R.id.img_num_keyboard_back,
                R.id.tx_num_keyboard_ok);
        // One back press before tapping txNoCode, a step-2 button, to reach step 3.
        install.onBackPressed();
        click(install.findViewById(R.id.txNoCode));
        assertOnScreen(install, R.id.txFinish, R.id.txStep3Tips);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheChannelTabShowsItsTabsTilesAndRows() throws Exception {
        WifiRemoteActivity remote = openSavedRemote();
        LocalChannelFragment local = channelTab(remote, LocalChannelFragment.class, 0);
        assertTrue(untilTicking(() -> local.adapter.getData().size() == 4));
        assertOnScreen(list(local));
        // All four rows are laid out at once on this screen size.
        assertTrue(untilTicking(() -> list(local).getChildCount() == 4));
        assertOnScreen(list(local).getChildAt(3).findViewById(R.id.iv_channel));
        assertOnScreen(list(local).getChildAt(3).findViewById(R.id.collect));
        TabLayout tabs = remote.findViewById(R.id.tab_layout);
        for (int i = 0; i < 3; i++) {
            // The tab labels come from each tab's custom view.
            assertOnScreen(tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_text));
        }
        // The recommended rows: name, logo (a placeholder without a cover) and the add/installed button.
        RecommendedFragment recommended = channelTab(remote, RecommendedFragment.class, 1);
        // No frames are drawn here: the pager's smooth scroll to the page ends in computeScroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((androidx.viewpager.widget.ViewPager) remote.findViewById(R.id.view_page)).computeScroll();
        assertTrue(untilTicking(() -> recommended.adapter.getData().size() == 4 && list(recommended).getChildCount() == 4));
        for (int id : new int[]{R.id.tv_name, R.id.iv_channel_logo, R.id.cl_add_install}) {
            assertOnScreen(list(recommended).getChildAt(3).findViewById(id));
        }
    }

    /**
     * Applies the single-view assertOnScreen to each id found in the activity.
     */
    private static void assertOnScreen(android.app.Activity activity, int... ids) {
        for (int id : ids) {
            assertOnScreen(activity.findViewById(id));
        }
    }

    /** From the main screen through a saved Wi-Fi remote at the stand-in's address, until it is connected. */
    private WifiRemoteActivity openSavedRemote() throws Exception {
        // Saves the remote only when none is stored, so later calls in a test reuse the saved row.
        if (new ArrayList<>(org.litepal.LitePal.findAll(RemoteInfoBean.class)).isEmpty()) {
            saveRemote(roku.host);
        }
        WifiRemoteActivity remote = Robolectric.buildActivity(WifiRemoteActivity.class, tapFirstRemote())
                .setup().windowFocusChanged(true).get();
        TextView status = remote.findViewById(R.id.tx_wifi_remote_connect_status);
        // Compares against the localized connected text, so the test does not depend on the
        // language.
        assertTrue(untilTicking(() -> status.getText().toString().equals(remote.getString(R.string.m_connected))));
        return remote;
    }

    /** Opens the channel tab (iv_channel) and its page number page; returns that page's fragment. */
    private static <T extends Fragment> T channelTab(WifiRemoteActivity remote, Class<T> type, int page)
            throws Exception {
        // Opens the channel tab first; its TabLayout switches between the pages.
        click(remote.findViewById(R.id.iv_channel));
        TabLayout tabs = remote.findViewById(R.id.tab_layout);
        click(tabs.getTabAt(page).view);
        // Returns the first fragment of the wanted type; a page that was never made ends in the
        // AssertionError below.
        for (Fragment f : remote.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> names(BaseQuickAdapter<?, ?> adapter) {
        List<String> names = new ArrayList<>();
        for (Object item : adapter.getData()) {
            // Every adapter passed in must hold ChannelItem rows, or the cast fails.
            names.add(((ChannelItem) item).name);
        }
        return names;
    }

    private static RecyclerView list(Fragment page) {
        return page.requireView().findViewById(R.id.rv_channel);
    }

    private static View row(RecyclerView list, int position) {
        // Measures at exactly 1000 x 2000 px and lays out, because view holders exist only after
        // layout; a position that is not laid out would give a null holder here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View child(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    /** Runs the main looper until cond holds (10 s at most): fetching and sending run on other threads. */
    private static boolean untilTicking(BooleanSupplier cond) throws InterruptedException {
        // The 10 s limit is wall-clock time, while the looper clock advances 20 ms per poll.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                // Returns false instead of failing, so the caller's assertTrue gives the message.
                return false;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return true;
    }
}
