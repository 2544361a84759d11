/*
 * Gives views a pressed effect: one listener shared by all given views, skipping nulls, shrinks a
 * view to 98% on touch down and restores full size on release or cancel.
 */
package app.util2;

import android.view.MotionEvent;
import android.view.View;

public final class ScaleTouchListener implements View.OnTouchListener {

    public float pressedScale;

    public static void attachTo(View... views) {
        ScaleTouchListener listener = new ScaleTouchListener();
        listener.pressedScale = 0.98f;
        for (View view : views) {
            if (view != null) view.setOnTouchListener(listener);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN -> {
                v.setScaleX(pressedScale);
                v.setScaleY(pressedScale);
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.setScaleX(1f);
                v.setScaleY(1f);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
