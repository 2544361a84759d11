// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core;

public class ImageProxy {
    public void close() {}
    public androidx.camera.core.ImageProxy.PlaneProxy[] getPlanes() { return null; }
    public static interface PlaneProxy {
        java.nio.ByteBuffer getBuffer();
    }
}
