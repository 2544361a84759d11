// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.camera2.internal;

public class Camera2CameraControlImpl {
    public static void i(androidx.camera.camera2.internal.Camera2CameraControlImpl a0, java.util.concurrent.Executor a1, androidx.camera.core.impl.CameraCaptureCallback a2) {}
}
