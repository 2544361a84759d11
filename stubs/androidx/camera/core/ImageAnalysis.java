// Stand-in for CameraX (not served): the frame-analysis use case; keeps the analyzer that the bound camera
// stand-in (ProcessCameraProvider) hands its frames to (h2; hand-written by r11, marked foreign in h2's model).
package androidx.camera.core;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ImageAnalysis {
    private volatile Executor executor;
    private volatile Analyzer analyzer;

    public static void b(androidx.camera.core.ImageAnalysis.Analyzer a0, androidx.camera.core.ImageProxy a1) {
        a0.analyze(a1);
    }

    public void clearAnalyzer() {
        analyzer = null;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Hands the analyzer one grey 16x16 frame (Y plane) of the given brightness; waits until it is closed. */
    public void deliver(int brightness) {
        Analyzer target = analyzer;
        if (target == null) {
            return;
        }
        CountDownLatch closed = new CountDownLatch(1);
        byte[] pixels = new byte[256];
        java.util.Arrays.fill(pixels, (byte) brightness);
        ImageProxy.PlaneProxy plane = () -> ByteBuffer.wrap(pixels);
        ImageProxy frame = new ImageProxy() {
            @Override
            public void close() {
                closed.countDown();
            }

            @Override
            public ImageProxy.PlaneProxy[] getPlanes() {
                return new ImageProxy.PlaneProxy[]{plane};
            }
        };
        executor.execute(() -> target.analyze(frame));
        try {
            closed.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static interface Analyzer {
        void analyze(androidx.camera.core.ImageProxy a0);
        default android.util.Size getDefaultTargetResolution() { return null; }
        default int getTargetCoordinateSystem() { return 0; }
        default void updateTransform(android.graphics.Matrix a0) {}
    }

    public static class Builder {
        public Builder() {
        }
        public androidx.camera.core.ImageAnalysis build() { return new androidx.camera.core.ImageAnalysis(); }
        public androidx.camera.core.ImageAnalysis.Builder setBackpressureStrategy(int a0) { return this; }
    }
}
