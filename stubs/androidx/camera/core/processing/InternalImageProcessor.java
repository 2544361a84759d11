// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core.processing;

public class InternalImageProcessor {
    public static void a(androidx.camera.core.ImageProcessor.Request a0, androidx.camera.core.processing.InternalImageProcessor a1, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a2) {}
    public static Object b(androidx.camera.core.ImageProcessor.Request a0, androidx.camera.core.processing.InternalImageProcessor a1, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a2) { return null; }
}
