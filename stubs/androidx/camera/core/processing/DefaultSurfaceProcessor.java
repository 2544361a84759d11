// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core.processing;

/**
 * All methods are empty or return null; CameraX's processor renders frames with OpenGL.
 */
public class DefaultSurfaceProcessor {
    public static void b(androidx.camera.core.processing.DefaultSurfaceProcessor a0, androidx.camera.core.SurfaceRequest a1) {}
    public static void c(androidx.camera.core.processing.DefaultSurfaceProcessor a0, androidx.camera.core.processing.ShaderProvider a1, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a2) {}
    public static void e(androidx.camera.core.processing.DefaultSurfaceProcessor a0) {}
    public static void f(androidx.camera.core.processing.DefaultSurfaceProcessor a0, androidx.camera.core.SurfaceOutput a1) {}
    public static j5.h_2 g(androidx.camera.core.processing.DefaultSurfaceProcessor a0, androidx.camera.core.processing.ShaderProvider a1, androidx.concurrent.futures.CallbackToFutureAdapter.Completer a2) { return null; }
}
