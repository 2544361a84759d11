// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core;

public class CameraX {
    public static Object c(androidx.camera.core.CameraX a0, android.content.Context a1, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a2) { return null; }
    public static Object d(androidx.camera.core.CameraX a0, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a1) { return null; }
}
