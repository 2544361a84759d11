// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.camera2.internal;

public class ExposureControl {
    public static void a(int a0, androidx.camera.camera2.internal.ExposureControl a1, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a2) {}
    public static Object b(int a0, androidx.camera.camera2.internal.ExposureControl a1, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a2) { return null; }
}
