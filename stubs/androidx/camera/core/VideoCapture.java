// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core;

public class VideoCapture {
    public static Object b(java.util.concurrent.atomic.AtomicReference a0, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a1) { return null; }
    public static void c(androidx.camera.core.VideoCapture a0, androidx.camera.core.VideoCapture.OutputFileOptions a1, java.util.concurrent.Executor a2, androidx.camera.core.VideoCapture.OnVideoSavedCallback a3) {}
    public static class OutputFileOptions {
    }
    public static class OnVideoSavedCallback {
    }
}
