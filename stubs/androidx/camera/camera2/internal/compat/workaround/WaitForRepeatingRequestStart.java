// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.camera2.internal.compat.workaround;

public class WaitForRepeatingRequestStart {
    public static Object b(androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart a0, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a1) { return null; }
}
