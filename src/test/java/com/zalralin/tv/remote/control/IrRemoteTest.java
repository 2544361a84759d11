/*
 * Tests the infrared remotes: picking a layout on ChooseIrRemoteActivity, turning Pronto hex codes
 * into ConsumerIrManager calls through AppUtils.transmitIrCode, and opening saved IR remotes from
 * the main list. ShadowIrEmitter replaces ConsumerIrManager for this class and records each
 * transmit call in a static list, so tests can check what would have been sent. hasEmitter
 * switches whether the phone reports an emitter; a test that turns it off restores it in a finally
 * block. ChooseWifiTest also uses this shadow.
 */
package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Looper;
import android.os.Vibrator;
import android.util.ArrayMap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import app.util2.AppUtils;
import lifecycle.ActivityHelper;

import com.to.aboomy.pager2banner.Banner;
import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.ui.activity.ChooseIrRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteOneActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteThreeActivity;
import com.zalralin.tv.remote.control.ui.activity.IrRemoteTwoActivity;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;
import com.zalralin.tv.remote.control.ui.dialog.RatingDialog;

/** IR remotes (choose a layout, the three IR remotes, naming). */
@Config(shadows = IrRemoteTest.ShadowIrEmitter.class)
public class IrRemoteTest extends AppTest {

    /** The phone's IR emitter (Robolectric 4.18 has no ConsumerIrManager shadow): records what is sent. */
    @Implements(ConsumerIrManager.class)
    public static class ShadowIrEmitter {
        /**
         * Static, so the value is shared by every test that uses this shadow until it is changed.
         */
        static boolean hasEmitter = true;
        /**
         * Holds {carrier frequency, pattern} pairs in send order; it is static and is not cleared
         * between tests by this class.
         */
        static final List<Object[]> sent = new ArrayList<>();

        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected boolean hasIrEmitter() {
            return hasEmitter;
        }

        @Implementation
        protected void transmit(int carrierFrequency, int[] pattern) {
            sent.add(new Object[]{carrierFrequency, pattern});
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void choosingALayoutOpensItsRemoteAfterTheFirstRating() {
        ChooseIrRemoteActivity choose = Robolectric.buildActivity(ChooseIrRemoteActivity.class)
                .setup().windowFocusChanged(true).get();
        assertOnScreen(choose.findViewById(R.id.iv_header_back));
        assertOnScreen(choose.findViewById(R.id.banner_choose_ir));
        assertOnScreen(choose.findViewById(R.id.tv_choose_ir_select));
        choose.findViewById(R.id.tv_choose_ir_select).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue("the first tap asks for a rating", rating instanceof RatingDialog && rating.isShowing());
        // While the rating dialog is showing, no screen has been started yet.
        assertNull(shadowOf(choose).getNextStartedActivity());
        rating.findViewById(R.id.tv_rating_no_thanks).performClick();
        Intent one = shadowOf(choose).getNextStartedActivity();
        assertEquals(IrRemoteOneActivity.class.getName(), one.getComponent().getClassName());
        // The remote screen is told which screen opened it.
        assertEquals("ChooseIrRemoteActivity", one.getStringExtra("startFrom"));

        // Next time: no rating; the page in view picks the layout.
        choose = Robolectric.buildActivity(ChooseIrRemoteActivity.class).setup().windowFocusChanged(true).get();
        ((Banner) choose.findViewById(R.id.banner_choose_ir)).c.setCurrentItem(2, false);
        choose.findViewById(R.id.tv_choose_ir_select).performClick();
        assertEquals(IrRemoteThreeActivity.class.getName(),
                shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void prontoCodesBecomeCarrierAndPatternOnlyWithAnEmitter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityHelper.getInstance(activity).attach();
        ArrayMap keyMap = new ArrayMap();
        // As loadKeyMap stores a key file's "KEY_HOME": upper case, prefix dropped.
        keyMap.put("HOME", "0000 006D 0001 0000 0156 00AB");
        // "KEY_HOME" and "home" both find the stored "HOME" entry, so the match ignores case and
        // the KEY_ prefix.
        AppUtils.transmitIrCode(activity, keyMap, "KEY_HOME");
        AppUtils.transmitIrCode(activity, keyMap, "home");
        // KEY_MENU has no entry, so nothing is sent for it.
        AppUtils.transmitIrCode(activity, keyMap, "KEY_MENU");
        assertEquals("two known keys sent, the unknown one not", 2, ShadowIrEmitter.sent.size());
        // 1e6 / (0x6D * 0.241246) Hz; each burst count times 26 us.
        assertEquals(38028, ShadowIrEmitter.sent.get(0)[0]);
        // The burst pair 0156 00AB is 342 and 171 in decimal, each times 26 us.
        assertArrayEquals(new int[]{342 * 26, 171 * 26}, (int[]) ShadowIrEmitter.sent.get(0)[1]);

        ShadowIrEmitter.sent.clear();
        ShadowIrEmitter.hasEmitter = false;
        try {
            AppUtils.transmitIrCode(activity, keyMap, "KEY_HOME");
            assertTrue("no emitter: nothing is sent", ShadowIrEmitter.sent.isEmpty());
        } finally {
            // Restored in finally so the static flag does not leak into later tests.
            ShadowIrEmitter.hasEmitter = true;
        }
    }

    @Test
    public void aSavedIrRemoteOpensTheLayoutOfItsName() throws Exception {
        Map<String, String> layouts = new HashMap<>();
        layouts.put("RC9C-2", IrRemoteOneActivity.class.getName());
        layouts.put("Simple Remote", IrRemoteTwoActivity.class.getName());
        layouts.put("SoundBridge", IrRemoteThreeActivity.class.getName());
        for (String realName : layouts.keySet()) {
            RemoteInfoBean bean = new RemoteInfoBean();
            // An empty IP and wifi set to false mark these saved rows as IR remotes.
            bean.setIp("");
            bean.setRealName(realName);
            bean.setNickName("My " + realName);
            bean.setLocation("location0");
            bean.setWifi(false);
            bean.save();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rlv_main_remote);
        // The list is laid out by hand so that its three rows exist as children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(3, list.getChildCount());
        Map<String, Integer> homeKeys = Map.of("RC9C-2", R.id.iv_ir_one_home, "Simple Remote", R.id.iv_ir_two_home,
                "SoundBridge", R.id.iv_ir_three_power);
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        for (int i = 0; i < 3; i++) {
            list.getChildAt(i).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            // HashMap order need not match list order, so each opened screen is matched to its
            // layout by the name it was given.
            String realName = opened.getStringExtra("ir_remote_name").substring("My ".length());
            assertEquals(realName, layouts.get(realName), opened.getComponent().getClassName());
            // The screen opens with its name though no key file ships: its keys vibrate and send nothing.
            Activity screen = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName())
                    .asSubclass(Activity.class), opened).setup().get();
            assertEquals("My " + realName, ((TextView) screen.findViewById(R.id.tv_header_title)).getText());
            // AppUtils.lastClickTime is set to 0 before each key tap.
            AppUtils.lastClickTime = 0;
            screen.findViewById(homeKeys.get(realName)).performClick();
            // Each key vibrates even though it sends nothing.
            assertTrue(realName, shadowOf(vibrator).isVibrating());
            vibrator.cancel();
        }
        assertTrue(ShadowIrEmitter.sent.isEmpty());
    }
}
