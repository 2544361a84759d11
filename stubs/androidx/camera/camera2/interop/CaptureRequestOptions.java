// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.camera2.interop;

public class CaptureRequestOptions {
    public static class Builder {
        public static boolean a(androidx.camera.camera2.interop.CaptureRequestOptions.Builder a0, androidx.camera.core.impl.Config a1, androidx.camera.core.impl.Config.Option a2) { return false; }
    }
}
