// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core;

public class SurfaceRequest {
    public static void c(androidx.camera.core.SurfaceRequest a0) {}
}
