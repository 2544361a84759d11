// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core.processing;

public class SurfaceProcessorWithExecutor {
    public static void a(androidx.camera.core.processing.SurfaceProcessorWithExecutor a0, androidx.camera.core.SurfaceOutput a1) {}
    public static void b(androidx.camera.core.processing.SurfaceProcessorWithExecutor a0, androidx.camera.core.SurfaceRequest a1) {}
}
