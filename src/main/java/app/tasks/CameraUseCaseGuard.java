/*
 * Approves binding for any camera and any use-case list, including an empty one.
 */
package app.tasks;

import androidx.camera.core.Camera;
import androidx.camera.core.UseCase;

public abstract class CameraUseCaseGuard {
  public static boolean canBindUseCases(Camera camera, UseCase... useCases) {
    return true;
  }
}
