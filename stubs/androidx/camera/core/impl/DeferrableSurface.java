// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core.impl;

public class DeferrableSurface {
    public static Object a(androidx.camera.core.impl.DeferrableSurface a0, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a1) { return null; }
}
