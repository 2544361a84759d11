/*
 * Returns a new identity Matrix for any image info, ignoring its contents.
 */
package app.tasks;

import android.graphics.Matrix;

import androidx.camera.core.ImageInfo;

public abstract class ImageInfoMatrix {
  public static Matrix getMatrix(ImageInfo imageInfo) {
    return new Matrix();
  }
}
