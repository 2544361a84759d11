// Stand-in for CameraX (not served): only the members the app's merged lambdas call.
package androidx.camera.core.impl;

public class CameraStateRegistry {
    public static class OnOpenAvailableListener {
        public Object onOpenAvailable() { return null; }
    }
}
