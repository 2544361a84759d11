package app.platform2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import java.io.Closeable;

import trace.Tracing;

public abstract class PathUtils {
    /**
     * All static scratch objects here are shared, so these helpers must not run concurrently.
     */
    public static final PathMeasure pathMeasure = new PathMeasure();
    // Static scratch objects to avoid allocations
    public static final Path segmentPath = new Path();
    public static final Path tempSegment = new Path();
    public static final float[] matrixPoints = new float[4];
    // sqrt(2) / 2
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0) / 2.0);
    /**
     * -1 marks the density as not yet read.
     */
    public static float cachedDensity = -1f;

    public static float getMatrixScale(Matrix matrix) {
        float[] points = matrixPoints;
        // Create a line that starts at the coordinate origin and goes to sqrt(2)/2
        // The length of the line is 1 unit in the current coordinate space.
        points[0] = 0f;
        points[1] = 0f;
        // (√2/2, √2/2) lies 1 unit from the origin, so its mapped length is the scale; a uniform
        // 3x scale returns 3.
        points[2] = HALF_SQRT2;
        points[3] = HALF_SQRT2;
        matrix.mapPoints(points);
        // Find the length of the mapped points.
        float xLength = points[2] - points[0];
        float yLength = points[3] - points[1];
        // Find the hypotenuse of the x length and y length. This is the total (average) scale
        // of the matrix.
        return (float) Math.hypot(xLength, yLength);
    }

    public static void saveLayer(Canvas canvas, RectF layerBounds, Paint paint) {
        saveLayerCompat(canvas, layerBounds, paint, Canvas.ALL_SAVE_FLAG);
    }

    public static void saveLayerCompat(Canvas canvas, RectF layerBounds, Paint paint, int saveFlags) {
        Tracing.beginSection("PathUtils.saveLayer");
        if (Build.VERSION.SDK_INT < 23) {
            canvas.saveLayer(layerBounds, paint, saveFlags);
        } else {
            canvas.saveLayer(layerBounds, paint);
        }
        Tracing.endSection();
    }

    /**
     * Returns the density the device is running at.
     */
    public static float getDensity() {
        // Read once from system resources; later density changes are not seen.
        if (PathUtils.cachedDensity == -1f) {
            PathUtils.cachedDensity = Resources.getSystem().getDisplayMetrics().density;
        }
        return PathUtils.cachedDensity;
    }

    public static void trimPath(Path originalPath, float startValue, float endValue, float offsetValue) {
        Tracing.beginSection("PathUtils.trimPath");
        PathMeasure pathMeasure = PathUtils.pathMeasure;
        pathMeasure.setPath(originalPath, false);

        float length = pathMeasure.getLength();

        // Start 1 with end 0 counts as untrimmed and returns early.
        if (startValue == 1f && endValue == 0f) {
            Tracing.endSection();
            return;
        }

        // Leave very short paths and full-length trims unchanged.
        if (length < 1f || Math.abs(endValue - startValue - 1) < .01) {
            Tracing.endSection();
            return;
        }

        // Map start and end the equivalent indices in terms of path length.
        float startIndex = startValue * length;
        float endIndex = endValue * length;

        // Order the indices since start and end values can flip.
        float start = Math.min(startIndex, endIndex);
        float end = Math.max(startIndex, endIndex);

        // Account for the offset of the trim path.
        float offset = (offsetValue * length);
        start += offset;
        end += offset;
        // If the trim path has rotated around the path, we need to shift it back.
        if (start >= length && end >= length) {
            start = GeometryUtils.floorMod(start, length);
            end = GeometryUtils.floorMod(end, length);
        }
        if (start < 0) {
            start = GeometryUtils.floorMod(start, length);
        }
        if (end < 0) {
            end = GeometryUtils.floorMod(end, length);
        }

        // If the start and end are equals, return an empty path.
        if (start == end) {
            originalPath.reset();
            Tracing.endSection();
            return;
        }

        // A wrapped range like start 90, end 10 becomes -10 to 10, crossing the path's origin.
        if (start >= end) {
            start -= length;
        }

        PathUtils.segmentPath.reset();
        // getSegment clamps its bounds to 0..length, so this draws only the in-range part; the
        // branches below add the wrapped remainder.
        pathMeasure.getSegment(start, end, PathUtils.segmentPath, true);
        if (end > length) {
            PathUtils.tempSegment.reset();
            // Example: length 100, start 80, end 130 joins 80..100 with 0..30.
            pathMeasure.getSegment(0f, end % length, PathUtils.tempSegment, true);
            PathUtils.segmentPath.addPath(PathUtils.tempSegment);
        } else if (start < 0) {
            PathUtils.tempSegment.reset();
            pathMeasure.getSegment(length + start, length, PathUtils.tempSegment, true);
            PathUtils.segmentPath.addPath(PathUtils.tempSegment);
        }
        originalPath.set(PathUtils.segmentPath);
        Tracing.endSection();
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored; runtime exceptions still propagate while checked close failures are
        // swallowed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException runtimeException) {
                throw runtimeException;
            } catch (Exception ignored) {
                // Checked exceptions are ignored.
            }
        }
    }
}
