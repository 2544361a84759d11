// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core.internal;

public class YuvToJpegProcessor {
    public static Object a(androidx.camera.core.internal.YuvToJpegProcessor a0, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a1) { return null; }
}
