package com.zalralin.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import app.audio.AudioDelayController;
import app.audio.VoiceDetectionLoop;
import app.audiodelay.BindingDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.RokuStandIn;

import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiSettingActivity;

/**
 * Audio-delay calibration, opened from the Wi-Fi remote's settings. The TV is the Roku stand-in, the camera
 * the CameraX stand-in (brightness per moment: ProcessCameraProvider.scene) and the microphone Robolectric's
 * AudioRecord fed with samples made here; all of them follow Robolectric's clock, which the test advances.
 */
public class AudioDelayTest extends AppTest {
    private RokuStandIn roku;

    @Before
    public void startTv() throws Exception {
        roku = RokuStandIn.open();
    }

    @After
    public void stopTv() {
        roku.stop();
        // The scene and the audio source are statics, so they are put back here; otherwise the
        // next test would see this test's flashes and beeps.
        ProcessCameraProvider.scene = time -> 0;
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void flashesAndBeepsGiveTheOffsetsTheTvReceivesAndTheSuccessDialogShows() throws Exception {
        AudioDelayAdjustActivity screen = openWithPermissions(true);
        assertTrue(roku.waitFor("WS authenticate 200", 5000));
        click(screen.findViewById(R.id.tx_audio_step1_continue));
        assertEquals(2, screen.step);

        // The test clip as the phone sees and hears it, on the real clock the screen measures with: a flash
        // every 2100 ms (camera) and a beep every 2200 ms (microphone); each stream's offset is its period - 2000.
        long start = System.currentTimeMillis();
        // The camera sees 250 for the first 100 ms of every 2100 ms and 20 the rest of the time,
        // on either side of the 180 start level that a later test shows.
        ProcessCameraProvider.scene = time -> (time - start) % 2100 < 100 ? 250 : 20;
        // Each read fills the whole buffer with one level: 12000 in the first 100 ms of every 2200
        // ms, 100 otherwise. It sleeps 1 ms so the recording thread does not spin, and an
        // interrupt ends the read with 0 samples.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                long beep = (System.currentTimeMillis() - start) % 2200;
                Arrays.fill(buffer, offset, offset + size, (short) (beep < 100 ? 12000 : 100));
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        });
        click(screen.findViewById(R.id.tx_audio_step2_start));
        assertTrue(roku.waitFor("POST /launch/639619", 5000));

        // About 17 s of flashes, 6 s to learn the room's noise, then about 15 s of beeps.
        long deadline = start + 60_000;
        // Each pass moves the looper on by one camera frame and sleeps 1 ms of real time, because
        // the screen measures on the real clock and the microphone thread needs time to run. The
        // loop ends at the first offset message or 60 s after start.
        while (!roku.received.stream().anyMatch(line -> line.startsWith("WS set-av-sync-offset"))
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ProcessCameraProvider.FRAME_MS));
            Thread.sleep(1);
        }
        String sent = roku.received.stream().filter(line -> line.startsWith("WS set-av-sync-offset")).findFirst()
                .orElseThrow(() -> new AssertionError(roku.received.toString()));
        java.util.regex.Matcher offsets = java.util.regex.Pattern.compile(
                "pcm-offset=(-?\\d+) dd-offset=(-?\\d+) ddplus-offset=(-?\\d+)").matcher(sent);
        assertTrue(sent, offsets.find());
        // A tolerance of 10 allows for the test's own timing. pcm must be near 200 and dd near
        // 100, and ddplus must match dd exactly as text.
        assertEquals(sent, 200, Integer.parseInt(offsets.group(1)), 10);
        assertEquals(sent, 100, Integer.parseInt(offsets.group(2)), 10);
        assertEquals(offsets.group(2), offsets.group(3));
        // Success means the latest dialog is a BindingDialog with its info text view present.
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof BindingDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.tx_dialog_info) != null));

        // Leaving step 2 goes back to step 1 and sends Back to the TV.
        int backs = count("POST /keypress/Back");
        // Counting the Back requests first means only a new one can satisfy the check below,
        // whatever keys were sent earlier.
        screen.onBackPressed();
        assertEquals(1, screen.step);
        assertTrue(until(() -> count("POST /keypress/Back") > backs));
    }

    /**
     * A 360 by 640 dp screen lets assertOnScreen check that the buttons fit a small phone.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void continueAsksForCameraAndMicrophoneAndADenialStaysOnStepOne() throws Exception {
        // Nothing is granted, so Continue has to ask for both permissions.
        AudioDelayAdjustActivity screen = openWithPermissions(false);
        assertOnScreen(screen.findViewById(R.id.tx_audio_step1_continue));
        click(screen.findViewById(R.id.tx_audio_step1_continue));
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                Arrays.asList(asked.requestedPermissions));
        int denied = PackageManager.PERMISSION_DENIED;
        // With both denied, the screen stays on step 1, and the app-details settings intent is
        // read from the application's shadow.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{denied, denied});
        idle();
        assertEquals(1, screen.step);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.group_audio_step_1).getVisibility());
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // Asking again and granting both moves the screen to step 2.
        click(screen.findViewById(R.id.tx_audio_step1_continue));
        asked = shadowOf(screen).getLastRequestedPermission();
        int granted = PackageManager.PERMISSION_GRANTED;
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{granted, granted});
        idle();
        assertEquals(2, screen.step);
        assertFalse("step 1 is put away", screen.findViewById(R.id.tx_audio_step1_tip).isShown());
        assertOnScreen(screen.findViewById(R.id.tx_audio_step2_start));
    }

    @Test
    public void withoutTheTestClipTheScreenOffersRestartAndCancelStartsOver() throws Exception {
        AudioDelayAdjustActivity screen = openWithPermissions(true);
        click(screen.findViewById(R.id.tx_audio_step1_continue));
        AudioDelayController controller = (AudioDelayController) screen.presenter;
        roku.stop();
        click(screen.findViewById(R.id.tx_audio_step2_start));
        View restart = screen.findViewById(R.id.tx_audio_step2_restart);
        assertTrue(until(() -> restart.getVisibility() == View.VISIBLE));
        assertFalse(controller.delayActive);
        click(restart);
        assertEquals(1, screen.step);

        click(screen.findViewById(R.id.tx_audio_step1_continue));
        // Delay state is set by hand so Cancel can be seen clearing it: Cancel keeps step 2, shows
        // Start again and empties the history.
        controller.delayActive = true;
        controller.historySamples.add(300L);
        click(screen.findViewById(R.id.tx_audio_step2_cancel));
        assertEquals(2, screen.step);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tx_audio_step2_start).getVisibility());
        assertTrue(!controller.delayActive && controller.historySamples.isEmpty());
    }

    @Test
    public void flashesCountFromTheMeanOfTheFirstThreeAtLeast1600MsApartAndUnder4000() throws Exception {
        AudioDelayAdjustActivity screen = openWithPermissions(true);
        click(screen.findViewById(R.id.tx_audio_step1_continue));
        AudioDelayController controller = (AudioDelayController) screen.presenter;
        controller.delayActive = true;
        ImageAnalysis camera = screen.imageAnalysis;
        camera.deliver(170);
        assertEquals("under 180 nothing starts", 0, controller.elapsedMs);
        camera.deliver(190);
        assertTrue("the first bright frame starts the clock", controller.elapsedMs > 0);
        // Each pass delivers a frame, winds elapsedMs back 1700 ms and delivers the same level
        // again. 1700 is at least 1600, so every second frame counts, and 190, 200 and 210 become
        // the pending samples.
        for (int level : new int[]{190, 200, 210}) {
            camera.deliver(level);
            controller.elapsedMs -= 1700;
            camera.deliver(level);
        }
        assertEquals(Arrays.asList(190.0, 200.0, 210.0), controller.pendingSamples);
        // From now on the threshold is their mean, 200.
        controller.elapsedMs -= 2300;
        camera.deliver(199);
        assertTrue(controller.historySamples.isEmpty());
        camera.deliver(200);
        assertEquals(200.0, controller.delayMillis, 0);
        assertAbout(controller.historySamples, 300);
        // A gap of 1500 is under 1600 and is not counted. Another 4500 takes the next frame over
        // 4000, so it is dropped too and the history still holds one value.
        controller.elapsedMs -= 1500;
        camera.deliver(255);
        controller.elapsedMs -= 4500;
        camera.deliver(255);
        assertAbout(controller.historySamples, 300);
    }

    @Test
    public void beepsCountAtTheThresholdAtLeast1600MsApartAndUnder4000() throws Exception {
        AudioDelayController controller = new AudioDelayController();
        // Each read is one buffer whose loudest sample is the next level; before it, the clock of the last
        // counted beep is moved back by the next gap (ms), as if that much time had passed.
        int[] levels = {999, 1000, 1500, 1500, 1500, 1500};
        long[] gaps = {0, 0, 2300, 1000, 4500, 2150};
        // A one-element array lets the anonymous source advance its read index.
        int[] read = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                int i = read[0]++;
                if (i >= levels.length) {
                    // Past the last level, the source clears recording and returns 0 samples; this
                    // test relies on that to let runBlocking return.
                    controller.recording = false;
                    return 0;
                }
                controller.elapsedMs -= gaps[i];
                Arrays.fill(buffer, offset, offset + size, (short) 0);
                // Only the first sample carries the level, so each buffer's loudest sample is
                // exactly that level.
                buffer[offset] = (short) levels[i];
                return size;
            }
        });
        // Records 44100 Hz mono 16-bit PCM, using the controller's own buffer size.
        controller.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, controller.getBufferSize());
        controller.audioRecord.startRecording();
        controller.recording = true;
        // Runs the loop on this thread with 1000 as its threshold until it ends, so the assertion
        // below sees every counted gap.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> new VoiceDetectionLoop(controller, 1000).run(done));
        // 999: under; 1000: starts the clock; 2300: 300; 1000: too soon; 4500: dropped, restarts; 2150: 150.
        assertAbout(controller.processedSamples, 300, 150);
    }

    /** From the main screen through a saved Wi-Fi remote at the stand-in's address to its settings. */
    static WifiSettingActivity openSettings(RokuStandIn roku) throws Exception {
        // Goes the way a user would: a connected remote, then its settings icon, with the settings
        // intent taken from the remote's shadow.
        WifiRemoteActivity remote = openConnected(roku.host);
        click(remote.findViewById(R.id.iv_wifi_remote_setting));
        return Robolectric.buildActivity(WifiSettingActivity.class, shadowOf(remote).getNextStartedActivity())
                .setup().get();
    }

    private AudioDelayAdjustActivity openWithPermissions(boolean granted) throws Exception {
        if (granted) {
            // Permissions are granted before any screen opens, so the calibration screen sees them
            // from the start.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO);
        }
        WifiSettingActivity settings = openSettings(roku);
        click(settings.findViewById(R.id.layout_audio_delay));
        AudioDelayAdjustActivity screen = Robolectric.buildActivity(AudioDelayAdjustActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Every opening must land on step 1.
        assertEquals(1, screen.step);
        return screen;
    }

    /** The gaps stored, each of them at most 20 ms over the one set (the test's own steps take time). */
    private static void assertAbout(java.util.List<?> stored, long... gaps) {
        // The sizes must match first. Each stored value may be 0 to 20 over its gap and never
        // under, e.g. 312 passes for 300 but 299 fails.
        assertEquals(stored.toString(), gaps.length, stored.size());
        for (int i = 0; i < gaps.length; i++) {
            long over = ((Number) stored.get(i)).longValue() - gaps[i];
            assertTrue(stored.toString(), over >= 0 && over <= 20);
        }
    }

    private int count(String line) {
        // Counts exact matches only, so a line with any extra text is not counted.
        return (int) roku.received.stream().filter(line::equals).count();
    }
}
