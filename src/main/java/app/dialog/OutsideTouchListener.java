package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final KeyPopup popup;

    public OutsideTouchListener(KeyPopup popup) {
        this.popup = popup;
    }

    // Consumes presses outside the popup bounds and outside-touch events
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int x = (int)event.getX();
        int y = (int)event.getY();
        // Action 0 is ACTION_DOWN; a press outside [0, width) by [0, height) is swallowed.
        if (event.getAction() == 0 && (x < 0 || x >= this.popup.width || y < 0 || y >= this.popup.height)) {
            return true;
        }

        // Action 4 is ACTION_OUTSIDE, sent for touches outside the window.
        if (event.getAction() == 4) {
            return true;
        }

        return false;
    }
}
