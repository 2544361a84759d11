// Stand-in for a library view touch helper (obfuscated copy, not served): it consumes no touches.
package touch;

import android.view.MotionEvent;
import android.view.View;

public class ViewTouchHelper {

    /** Handles a touch on view for helper; true when consumed. */
    public static boolean handleTouch(ViewTouchHelper helper, View view, MotionEvent event) {
        return false;
    }
}
