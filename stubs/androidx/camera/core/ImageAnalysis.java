// Stand-in for CameraX (not served): only the members the app's merged lambdas call (h2).
package androidx.camera.core;

public class ImageAnalysis {
    public static void b(androidx.camera.core.ImageAnalysis.Analyzer a0, androidx.camera.core.ImageProxy a1) {}
    public void clearAnalyzer() {}
    public void setAnalyzer(java.util.concurrent.Executor a0, androidx.camera.core.ImageAnalysis.Analyzer a1) {}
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
