/*
 * Static helpers that build WindowInsetsAnimation objects and read ActivityManager exit records;
 * none of them keeps state. Callers must run on API level 30 or higher, where these platform types
 * and methods exist.
 */
package app.callbacks;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

// Thin wrappers around platform APIs: window insets animations and process exit reasons
public abstract class CompatHelper {

    public static WindowInsetsAnimation newWindowInsetsAnimation(int types, Interpolator interpolator, long duration) {
        return new WindowInsetsAnimation(types, interpolator, duration);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static void doNothing() {

    }

    public static List getHistoricalProcessExitReasons(ActivityManager am) {
        // A null package, pid 0 and maxNum 0 ask for every recorded exit reason of the caller's
        // own package.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getHistoricalProcessExitReasonsFor(ActivityManager am, String pkg) {
        // pid 0 with maxNum 1 returns at most the single most recent exit record for pkg.
        return am.getHistoricalProcessExitReasons(pkg, 0, 1);
    }
}
