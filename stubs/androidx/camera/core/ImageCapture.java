// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core;

public class ImageCapture {
    public static Object b(java.util.List a0) { return null; }
    public static void e(androidx.camera.core.ImageCapture a0, java.util.concurrent.Executor a1, androidx.camera.core.ImageCapture.OnImageCapturedCallback a2) {}
    public static void h(androidx.camera.core.ImageCapture a0, androidx.camera.core.ImageCapture.OutputFileOptions a1, java.util.concurrent.Executor a2, androidx.camera.core.ImageCapture.OnImageSavedCallback a3) {}
    public static void i(androidx.camera.core.ImageCapture.OnImageCapturedCallback a0) {}
    public static class OutputFileOptions {
    }
    /**
     * An empty class here; CameraX declares this an interface with onImageSaved and onError.
     */
    public static class OnImageSavedCallback {
    }
    public static class OnImageCapturedCallback {
    }
}
