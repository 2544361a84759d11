package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import standin.RokuStandIn;

import com.zalralin.tv.remote.control.adapter.PowerTutorialFragmentAdapter;
import com.zalralin.tv.remote.control.ui.activity.PowerTutorialActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiSettingActivity;
import com.zalralin.tv.remote.control.ui.fragment.PowerTutorialBoxFragment;

/** The power-on tutorial, opened from the Wi-Fi remote's settings, against a Roku stand-in. */
public class PowerTutorialTest extends AppTest {
    private RokuStandIn roku;

    @Before
    public void startTv() throws Exception {
        roku = RokuStandIn.open();
    }

    @After
    public void stopTv() {
        roku.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void tabsBrandListAndTestImageSendPower() throws Exception {
        WifiSettingActivity settings = AudioDelayTest.openSettings(roku);
        click(settings.findViewById(R.id.v_setting_power_teach));
        PowerTutorialActivity tutorial = Robolectric.buildActivity(PowerTutorialActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        idle();
        // The tutorial opens on the box tab, page 0 of the pager.
        assertTrue(tutorial.mNavBox.isSelected());
        assertEquals(0, tutorial.mViewPager.getCurrentItem());
        assertOnScreen(tutorial.findViewById(R.id.img_power_tutorial_exit));
        assertOnScreen(tutorial.mNavBox);
        assertOnScreen(tutorial.mNavTv);
        assertEquals("Roku TV", tutorial.mNavTv.getText().toString());

        // The box tab: an accordion of TV brands, one open at a time, the open one mirrored to the screen.
        PowerTutorialBoxFragment box = (PowerTutorialBoxFragment)
                ((PowerTutorialFragmentAdapter) tutorial.mViewPager.getAdapter()).fragments.get(0);
        assertOnScreen(box.mBoxLg);
        click(box.mBoxLg);
        assertEquals(View.VISIBLE, box.mBoxLgTutorialDes.getVisibility());
        assertTrue(box.mBoxLgOpenStatus.isSelected());
        assertEquals("lg", tutorial.selectedBrand);
        // Opening Samsung closes LG: only one brand is open, and selectedBrand follows it.
        click(box.mBoxSamsung);
        assertEquals(View.GONE, box.mBoxLgTutorialDes.getVisibility());
        assertFalse(box.mBoxLgOpenStatus.isSelected());
        assertEquals(View.VISIBLE, box.mBoxSamsungTutorialDes.getVisibility());
        assertEquals("samsung", tutorial.selectedBrand);
        // Clicking the open brand again closes it and clears selectedBrand to null.
        click(box.mBoxSamsung);
        assertEquals(View.GONE, box.mBoxSamsungTutorialDes.getVisibility());
        assertNull(tutorial.selectedBrand);

        // The TV tab: its test image sends Power to the TV and vibrates.
        click(tutorial.findViewById(R.id.tx_power_tutorial_tv));
        assertTrue(tutorial.mNavTv.isSelected() && !tutorial.mNavBox.isSelected());
        assertEquals(1, tutorial.mViewPager.getCurrentItem());
        // Switching to the TV tab sets selectedBrand to "roku_tv" with no brand clicked.
        assertEquals("roku_tv", tutorial.selectedBrand);
        Fragment tv = (Fragment) ((PowerTutorialFragmentAdapter) tutorial.mViewPager.getAdapter()).fragments.get(1);
        assertOnScreen(tv.getView().findViewById(R.id.img_power_tutorial_tv_test));
        click(tv.getView().findViewById(R.id.img_power_tutorial_tv_test));
        assertTrue(roku.waitFor("POST /keypress/Power", 5000));
        assertTrue(shadowOf((Vibrator) tutorial.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        click(tutorial.findViewById(R.id.img_power_tutorial_exit));
        assertTrue(tutorial.isFinishing());
    }
}
