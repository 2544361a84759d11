// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.extensions;

public class ExtensionsManager {
    public static Object a(androidx.camera.extensions.ExtensionsManager a0, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a1) { return null; }
}
