// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core.processing;

public class SettableSurface {
    public static void c(androidx.camera.core.impl.DeferrableSurface a0) {}
    public static Object d(androidx.camera.core.processing.SettableSurface a0, android.util.Size a1, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a2) { return null; }
}
