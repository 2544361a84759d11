// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core;

public class CameraSelector {
    public static androidx.camera.core.CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
}
