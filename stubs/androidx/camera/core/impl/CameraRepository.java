// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core.impl;

public class CameraRepository {
    public static Object b(androidx.camera.core.impl.CameraRepository a0, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a1) { return null; }
}
