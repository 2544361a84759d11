/*
 * Returns the shared CameraFilter default identifier for any filter passed in.
 */
package app.tasks;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.Identifier;

public abstract class CameraFilterIds {
  public static Identifier getDefaultId(CameraFilter filter) {
    return CameraFilter.DEFAULT_ID;
  }
}
