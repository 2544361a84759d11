/*
 * Checks a fresh app's first start. The splash must start MainActivity within 20 half-second idles
 * of the main looper. The main screen must then show its empty state with the remote list gone.
 * Background start work must also seed the channel table and set both start counters to 1.
 */
package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.util.MessagingUtils;

import com.zalralin.tv.remote.control.bean.AdviseChannelBean;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;
import com.zalralin.tv.remote.control.ui.activity.SplashActivity;

/** From the launcher through the splash to the main screen, on a first start. */
public class AppStartTest extends AppTest {

    @Test
    public void firstStartGoesFromSplashToMainAndSeedsTheApp() throws Exception {
        RokuApp app = (RokuApp) RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls every 500 ms of looper time, up to 20 times or 10 s in all, and stops at the first
        // started intent instead of relying on a fixed splash delay.
        for (int i = 0; i < 20 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opens the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The splash's own intent is reused, so any extras it carries reach the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no saved remote: the empty state shows", View.VISIBLE,
                main.findViewById(R.id.group_main_empty_lay).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rlv_main_remote).getVisibility());

        // The start counters and the channel seed run on background threads.
        long deadline = System.currentTimeMillis() + 10_000;
        // This wait sleeps on real time instead of idling the looper because the seeding runs off
        // the main thread. After 10 s the loop gives up, and the assertion below reports the empty
        // table.
        while (LitePal.count(AdviseChannelBean.class) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        assertTrue("channel.json seeds the channel table", LitePal.count(AdviseChannelBean.class) > 0);
        // Robolectric gives each test fresh preferences, so a value of 1 shows that this single
        // start was counted once.
        assertEquals(1, MessagingUtils.getPrefInt(app, "csc", 0));
        assertEquals(1, MessagingUtils.getPrefInt(app, "app_start_num", 0));
    }
}
