// Stand-in for CameraX (not served): only the members the app's merged lambdas call (h2).
package androidx.camera.lifecycle;

public class ProcessCameraProvider {
    public static Object a(androidx.camera.lifecycle.ProcessCameraProvider a0, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a1, androidx.camera.core.CameraX a2) { return null; }
    public Object bindToLifecycle(androidx.lifecycle.LifecycleOwner a0, androidx.camera.core.CameraSelector a1, Object... a2) { return null; }
    public static Object d(android.content.Context a0, androidx.camera.core.CameraX a1) { return null; }
    public static com.google.common.util.concurrent.ListenableFuture getInstance(android.content.Context a0) { return com.google.common.util.concurrent.Futures.immediateFuture(new ProcessCameraProvider()); }
    public void unbindAll() {}
}
