// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core.impl.utils.futures;

public class Futures {
    public static Object a(G4.a_2 a0, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a1) { return null; }
}
