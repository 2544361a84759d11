// Stand-in for CameraX (not served): the phone's back camera as a device. While an ImageAnalysis is bound it
// delivers one frame every FRAME_MS of main-looper time, whose brightness (0..255) is what `scene` gives for
// that moment (System.currentTimeMillis()); a test or run sets `scene` (h2; hand-written by r11, foreign in h2's model).
package androidx.camera.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageAnalysis;

import java.util.function.LongUnaryOperator;

public class ProcessCameraProvider {
    public static final long FRAME_MS = 10;
    /** Brightness the camera sees at a time in ms; dark unless set. */
    public static volatile LongUnaryOperator scene = time -> 0;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable frames;

    public static Object a(androidx.camera.lifecycle.ProcessCameraProvider a0, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a1, androidx.camera.core.CameraX a2) { return null; }

    public Object bindToLifecycle(androidx.lifecycle.LifecycleOwner a0, androidx.camera.core.CameraSelector a1, Object... useCases) {
        for (Object useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                ImageAnalysis analysis = (ImageAnalysis) useCase;
                unbindAll();
                frames = new Runnable() {
                    @Override
                    public void run() {
                        analysis.deliver((int) scene.applyAsLong(System.currentTimeMillis()));
                        handler.postDelayed(this, FRAME_MS);
                    }
                };
                handler.post(frames);
            }
        }
        return null;
    }

    public static Object d(android.content.Context a0, androidx.camera.core.CameraX a1) { return null; }
    public static com.google.common.util.concurrent.ListenableFuture getInstance(android.content.Context a0) { return com.google.common.util.concurrent.Futures.immediateFuture(new ProcessCameraProvider()); }

    public void unbindAll() {
        if (frames != null) {
            handler.removeCallbacks(frames);
            frames = null;
        }
    }
}
