/*
 * Capability checks that report every queried camera as lacking focus metering, torch and zoom
 * support, whatever CameraInfo or action is passed.
 */
package app.tasks;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.FocusMeteringAction;

public abstract class CameraCapabilities {
  public static boolean supportsFocusMetering(CameraInfo cameraInfo, FocusMeteringAction action) {
    return false;
  }

  public static boolean isTorchSupported(CameraInfo cameraInfo) {
    return false;
  }

  public static boolean isZoomSupported(CameraInfo cameraInfo) {
    return false;
  }
}
