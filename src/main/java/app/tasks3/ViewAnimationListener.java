/*
 * Forwards the ValueAnimator, with the stored view and payload, on each animation update to one of
 * three handlers. Mode 0 calls N0_2.a, mode 1 calls N0_2.b, and any other mode calls
 * ViewPropertyAnimatorCompat.a.
 */
package app.tasks3;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.inmobi.media.N0_2;
import com.inmobi.media.s7;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    /**
     * Typed as Object and cast on every update. It must be an s7 for modes 0 and 1 and a
     * ViewPropertyAnimatorUpdateListener otherwise, or each update throws ClassCastException.
     */
    public final Object payload;
    public final View view;
    public ViewAnimationListener(View view, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.view = view;
    }
    @Override public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0: N0_2.a((s7) payload, this.view, animator); return;
            case 1: N0_2.b((s7) payload, this.view, animator); return;
            default: { View view = this.view; ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) payload, view, animator); return; }
        }
    }
}
