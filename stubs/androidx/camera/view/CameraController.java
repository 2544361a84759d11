// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.view;

public class CameraController {
    public static void b(androidx.camera.view.CameraController a0, int a1) {}
    public static void d(androidx.camera.view.CameraController a0, androidx.camera.core.CameraSelector a1) {}
}
