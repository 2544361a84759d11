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
        // A press outside [0, width) by [0, height) is swallowed.
        if (event.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= this.popup.width || y < 0 || y >= this.popup.height)) {
            return true;
        }

        // ACTION_OUTSIDE is sent for touches outside the window.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }

        return false;
    }
}
