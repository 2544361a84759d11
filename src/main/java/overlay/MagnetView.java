/*
 * Lets the user drag the view by changing its translation. A down records the raw touch point and
 * the current translation. Moves past the touch slop shift the view by the finger's offset from
 * that point. An up that never crossed the slop calls the listener's onClick.
 */
package overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Floating view the user can drag around its container; a tap without a drag reports a click.
 */
public class MagnetView extends FrameLayout {
    private MagnetViewListener listener;
    private float downX;
    private float downY;
    private float startTranslationX;
    private float startTranslationY;
    /**
     * Once set it stays set until the next down, so a drag that ends back near its start still
     * gives no click.
     */
    private boolean dragged;

    public MagnetView(Context context) {
        super(context);
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because view-relative ones would shift as the
                // view itself moves.
                downX = event.getRawX();
                downY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragged || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragged = true;
                    setTranslationX(startTranslationX + dx);
                    setTranslationY(startTranslationY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged && listener != null) {
                    listener.onClick(this);
                }
                break;
            default:
                break;
        }
        // Returning true for the down is what keeps the move and up events of the gesture coming
        // to this view.
        return true;
    }
}
