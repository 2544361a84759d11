// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core.impl;

public class LiveDataObservable {
    public static Object a(androidx.camera.core.impl.LiveDataObservable a0, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a1) { return null; }
    public static void c(androidx.camera.core.impl.LiveDataObservable a0, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a1) {}
}
