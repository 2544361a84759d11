/*
 * Checks the main screen's drawer: each entry, opened from the drawer key, starts the expected
 * intent or shows the policy dialog. It also checks the crown and add keys, and the paywall that
 * opens on the third start except for VIP users. Clicks go through click, which first advances the
 * main looper a second and returns the next started intent, or null when the click only shows a
 * dialog. startMainOnStart writes the stored start count before building MainActivity, because the
 * paywall check depends on that count at setup.
 */
package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.util.MessagingUtils;
import app.util2.AppUtils;
import dialogs.AppDialog;

import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;
import com.zalralin.tv.remote.control.ui.activity.PayPageActivity;

/** The main screen's drawer, crown, banner and the paywall of the third start. */
public class MainDrawerTest extends AppTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void drawerEntriesSendTheirIntentsAndShowThePolicy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets 100 ms of main-looper time pass so delayed setup work runs before the views are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOnScreen(main.findViewById(R.id.iv_main_drawer));
        assertOnScreen(main.findViewById(R.id.iv_main_crown));
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_banner).getVisibility());
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.iv_main_drawer).performClick();
        // The drawer slides in as frames are drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Three rounds of 500 ms of looper time, each followed by a draw into a 1-pixel canvas,
        // move the drawer fully open.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            main.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        assertEquals(PayPageActivity.class.getName(), click(main, R.id.iv_drawer_vip_bg).getComponent().getClassName());
        Intent mail = click(main, R.id.iv_drawer_feedback_bg);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        // The feedback mail has exactly one recipient.
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
        Intent share = click(main, R.id.iv_drawer_share_bg);
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The shared text names this app's package id.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + main.getPackageName()));
        Intent more = click(main, R.id.iv_drawer_more_bg);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market", more.getData().getScheme());

        // The privacy entry starts no activity; it shows an AppDialog whose custom view is a
        // WebView loaded with the policy URL.
        assertNull(click(main, R.id.iv_drawer_privacy_bg));
        AppDialog policy = (AppDialog) ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        assertEquals(main.getString(R.string.privacy_policy_url),
                shadowOf((WebView) policy.builder.customView).getLastLoadedUrl());
        // The positive button dismisses the dialog.
        policy.positiveButton.performClick();
        assertFalse(policy.isShowing());

        assertEquals(PayPageActivity.class.getName(), click(main, R.id.iv_main_crown).getComponent().getClassName());
        Intent add = click(main, R.id.iv_main_add_wifi);
        assertEquals(ChooseWifiRemoteActivity.class.getName(), add.getComponent().getClassName());
        // The add key passes function 1 to the chooser.
        assertEquals(1, add.getIntExtra("function", 0));
    }

    @Test
    public void theThirdStartOpensThePaywallUnlessVipWhoSeesNoBanner() throws Exception {
        // With the stored start count at 3, main opens PayPageActivity with page 1 at once.
        MainActivity plain = startMainOnStart(3);
        Intent paywall = shadowOf(plain).getNextStartedActivity();
        assertEquals(PayPageActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals(1, paywall.getIntExtra("page", 0));
        assertNull("only the third start", shadowOf(startMainOnStart(4)).getNextStartedActivity());

        // VIP status suppresses the paywall on the same start and hides both the banner and the
        // crown.
        AppUtils.isVip = true;
        MainActivity vip = startMainOnStart(3);
        assertNull(shadowOf(vip).getNextStartedActivity());
        assertEquals(View.GONE, vip.findViewById(R.id.main_banner).getVisibility());
        assertEquals(View.GONE, vip.findViewById(R.id.iv_main_crown).getVisibility());
    }

    /** Main as it opens on the given start (the app counts the current start in the background first). */
    private static MainActivity startMainOnStart(int start) throws InterruptedException {
        RokuApp app = (RokuApp) org.robolectric.RuntimeEnvironment.getApplication();
        // Waits up to 10 s for the app's background start count to be stored, because a value
        // written before it could be overwritten when that count lands; after the deadline the
        // value is written anyway.
        long deadline = System.currentTimeMillis() + 10_000;
        while (MessagingUtils.getPrefInt(app, "app_start_num", 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        MessagingUtils.putPrefInt(app, "app_start_num", start);
        // Built after the write, so setup sees start.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a view of the main screen, past the tap guard, and returns the intent it started. */
    private static Intent click(MainActivity main, int id) {
        // A second of looper time first clears the guard left by the previous click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(id).performClick();
        // Null when the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }
}
