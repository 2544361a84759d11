/*
 * Fixed fallback answers for an image analyzer: no target resolution (null), rotation zero, and a
 * transform step that leaves the given matrix untouched.
 */
package app.tasks;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;

public abstract class AnalyzerDefaults {
  public static Size getTargetResolution(ImageAnalysis.Analyzer analyzer) {
    return null;
  }

  public static int getTargetRotation(ImageAnalysis.Analyzer analyzer) {
    return 0;
  }

  public static void applyTransform(ImageAnalysis.Analyzer analyzer, Matrix matrix) {}
}
