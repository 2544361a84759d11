// Stand-in for CameraX (not served): capture callbacks.
package androidx.camera.core.impl;

public class CameraCaptureCallback {
}
