/*
 * Routes a view's touch events to one of four static InMobiAdActivity methods chosen by kind, and
 * returns that method's result as the consumed flag. Kinds 0, 1 and 2 pick a, b and c; any other
 * value, including a negative one, picks d.
 */
package ui.touch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class AdTouchListener implements View.OnTouchListener {
    public final int kind;
    public final InMobiAdActivity activity;

    public AdTouchListener(InMobiAdActivity instance, int kind) {
        this.kind = kind;
        this.activity = instance;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
                return InMobiAdActivity.a(activity, v, event);
            case 1:
                return InMobiAdActivity.b(activity, v, event);
            case 2:
                return InMobiAdActivity.c(activity, v, event);
            default:
                return InMobiAdActivity.d(activity, v, event);
        }
    }
}
