/*
 * Serves the audio delay screen as permission result callback, settings redirect and CameraX frame
 * analyzer. Analysis runs only while the activity is not finishing and the controller's
 * delayActive flag is set: it takes the mean unsigned byte value of each frame's first plane and
 * first gathers three reference levels of at least 180, at least 1600 ms apart. Their average then
 * becomes a threshold, and the spacing of later frames that reach it is recorded minus 2000 ms.
 * With five intervals stored, the next qualifying frame clears delayActive and launches
 * SyncDelayApplier on the controller's scope. Timestamps, samples, threshold and intervals all
 * live on the AudioDelayController, so they persist across frames.
 */
package app.audiodelay;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.permissionx.guolindev.request.ForwardScope;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.audio.AudioDelayController;
import app.audio.SyncDelayApplier;
import app.tasks.AnalyzerDefaults;

import coroutines.Coroutines;

import com.zalralin.tv.remote.control.RokuApp;
import com.zalralin.tv.remote.control.audio.ui.delay.AudioDelayAdjustActivity;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.internal.Util;

public final class FrameAnalyzer implements RequestCallback, ForwardToSettingsCallback, ImageAnalysis.Analyzer
{
    public final AudioDelayAdjustActivity activity;

    public FrameAnalyzer(AudioDelayAdjustActivity activity)
    {
        this.activity = activity;
    }

    public final void onResult(boolean granted, List<String> permissions, List<String> otherPermissions)
    {
        AudioDelayAdjustActivity activity1 = this.activity;

        Intrinsics.checkNotNullParameter(activity1, "this$0");
        // Ignored once the activity is finishing; a denied result leaves the step unchanged.
        if (!activity1.isFinishing() && granted) {
            activity1.setStep(2);
        }
    }

    public final void onForwardToSettings(ForwardScope info, List<String> arrayList)
    {
        Activity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(info, "<anonymous parameter 0>");
        if (!activity.isFinishing()) {
            // open this app's system settings page
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK lets the settings screen start
            // from a context that may not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

            Application app = RokuApp.application;
            // A package URI with this app's name targets its own details page.
            Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
            intent.setData(uri);

            activity.getApplicationContext().startActivity(intent);
        }
    }

    public final void analyze(ImageProxy image)
    {
        AudioDelayAdjustActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(image, "it");

        // Skipped frames still reach the close at the end, so CameraX keeps delivering new ones.
        if (!activity.isFinishing()) {
            AudioDelayController delayController = (AudioDelayController) activity.presenter;
            if (delayController != null && delayController.delayActive) {

                ImageProxy.PlaneProxy[] planes = image.getPlanes();
                ByteBuffer imageBuffer = planes[0].getBuffer();
                Intrinsics.checkNotNullExpressionValue(imageBuffer, "getBuffer(...)");
                Buffer frameBufferAsBuffer = (Buffer)imageBuffer;
                // Rewinding reads the plane from its start even if the buffer position has moved.
                frameBufferAsBuffer.rewind();

                int nBuffers = imageBuffer.remaining();
                byte[] frameData = new byte[nBuffers];
                imageBuffer.get(frameData);

                ArrayList listf = new ArrayList();
                for(int i = 0; i < nBuffers ; i++ ){
                    // Masks each signed byte to 0..255, e.g. byte -56 becomes 200.
                    int j = Util.and(frameData[i], 255);
                    listf.add(j);
                }

                long currentSysMillis = System.currentTimeMillis();
                // While elapsedMs is 0 the difference is the whole current time, so the 1600 ms
                // test passes.
                long sysTimeDiff = currentSysMillis - delayController.elapsedMs;
                ArrayList pendingSamples = delayController.pendingSamples;
                // collect up to three bright frame levels, at least 1600 ms apart
                if (sysTimeDiff >= 1600L && pendingSamples.size() < 3) {
                    double audioLevel = CollectionsKt.averageOfInt(listf);
                    // Frames with a mean under 180 are dropped; the image is closed here because
                    // this return skips the close at the end.
                    if (audioLevel < 180.0) {
                        image.close();
                        return;
                    }
                    else {
                        // The first bright frame only sets the timestamp, so three samples need
                        // four bright frames, e.g. at 0, 1.6 s, 3.2 s and 4.8 s.
                        if (delayController.elapsedMs == 0L) {
                            delayController.elapsedMs = currentSysMillis;
                        } else {
                            pendingSamples.add(audioLevel);
                            delayController.elapsedMs = currentSysMillis;
                        }
                    }
                }

                // then record intervals between frames at least as bright as the samples' average
                if (pendingSamples.size() >= 3) {
                    // The frame that added the third sample also reaches this point, but its time
                    // difference is 0, so it records nothing.
                    double audioLevel = CollectionsKt.averageOfInt(listf);
                    double audioLevelAverage = delayController.delayMillis;
                    // The threshold is computed only while delayMillis is 0 or less, e.g. samples
                    // 190, 200 and 210 give 200.
                    if (audioLevelAverage <= 0.0) {
                        int count = 0;
                        double audioLevelSum = 0.0;
                        Iterator it = pendingSamples.iterator();
                        while(it.hasNext())   {
                            double peak = ((Number)it.next()).doubleValue();
                            // Guards the int counter against wrapping past Integer.MAX_VALUE.
                            if (++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                            audioLevelSum += peak;
                        }
                        if (count != 0) {
                            audioLevelAverage = audioLevelSum / count;
                        } else {
                            audioLevelAverage = Double.NaN;
                        }
                        delayController.delayMillis = audioLevelAverage;
                    }
                    // A frame counts only with both 1600 ms since the last accepted frame and a
                    // mean at or above the threshold.
                    if (currentSysMillis - delayController.elapsedMs >= 1600L && (audioLevel >= delayController.delayMillis)) {
                        if (delayController.elapsedMs == 0L) {
                            delayController.elapsedMs = currentSysMillis;
                        } else {
                            ArrayList historyElement = delayController.historySamples;
                            if (historyElement.size() < 5) {
                                // The timestamp advances even when the interval is discarded, so a
                                // gap of 4000 ms or more just restarts the timing.
                                long sysDiff = currentSysMillis - delayController.elapsedMs;
                                delayController.elapsedMs = currentSysMillis;
                                if (sysDiff < 4000L) {
                                    // Stored as the excess over 2000 ms, e.g. 2350 ms between hits
                                    // gives 350; gaps of 1600 to 1999 ms give negative values.
                                    historyElement.add(sysDiff - 2000);
                                }
                            } else {
                                // Clearing delayActive stops all further analysis before the
                                // collected intervals are handed to SyncDelayApplier.
                                delayController.delayActive = false;
                                Coroutines.launch(delayController.getScope(), null, 0, new SyncDelayApplier(delayController, null), 3);

                            }
                        }
                    }

                }
            }
        }
        // Closing releases the frame so the analyzer receives the next one.
        image.close();
    }

    public final Size getDefaultTargetResolution() {
        // These three overrides each delegate to AnalyzerDefaults, passing this analyzer.
        return AnalyzerDefaults.getTargetResolution(this);
    }

    public final int getTargetCoordinateSystem() {
        return AnalyzerDefaults.getTargetRotation(this);
    }

    public final void updateTransform(Matrix matrix) {
        AnalyzerDefaults.applyTransform(this, matrix);
    }
}
