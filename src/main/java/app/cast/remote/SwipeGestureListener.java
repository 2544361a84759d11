/*
 * Turns touch gestures into remote key codes sent through RokuApi.sendKeyCode. A tap sends 5 and
 * vibrates. Scrolls are checked on every fifth event and classed as a left, right, up or down
 * swipe, which send 6, 7, 9 and 8. Every send requires VIP, the original plan, or
 * DiscountTimer.isUnlocked. onDown resets the counters and anchors for each new gesture.
 */
package app.cast.remote;

import android.view.GestureDetector;
import android.view.MotionEvent;

import analytics.BaseApplication;

import app.util2.AppUtils;

import tv.remote.net.RokuApi;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public MotionEvent scrollEnd;
    public MotionEvent scrollStart;
    public int scrollCount;
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;

    public SwipeGestureListener() {
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // -1 means no anchor yet, so the first evaluated scroll measures from the gesture's start
        // point; later ones from lastX/lastY, which start there too.
        this.downX = -1.0F;
        this.downY = -1.0F;
        this.lastX = e.getX();
        this.lastY = e.getY();
        this.scrollCount = 0;
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        this.scrollStart = e1;
        this.scrollEnd = e2;
        this.scrollCount += 1;
        // Only every fifth scroll event is checked: events 1 to 4 just count, and event 5 decides.
        // The count then resets whether or not a swipe was found.
        if (this.scrollCount > 4) {
            // Once anchored, later checks measure from the last position that produced a key (the
            // gesture's start until one has).
            this.downX = this.downX == -1.0F ? this.scrollStart.getX() : this.lastX;
            float endX = this.scrollEnd.getX();
            this.downY = this.downY == -1.0F ? this.scrollStart.getY() : this.lastY;
            float endY = this.scrollEnd.getY();
            // A left swipe needs x to fall by over 100 px, more than y changed, and the latest
            // scroll step to be mostly horizontal. For example, start x 500, now 350, y change 20:
            // that is a left swipe, key 6 is sent, and lastX becomes 350 for the next check.
            if (this.downX - endX > 100.0F && Math.abs(this.downX - endX) > Math.abs(endY - this.downY) && Math.abs(distanceX) > Math.abs(distanceY)) {
                // The anchor moves even when the gate below blocks the key.
                this.lastX = endX;
                if (AppUtils.isVipAvailable() || PlanChecker.isOriginalPlan() || DiscountTimer.isUnlocked)
                    RokuApi.sendKeyCode(6);
            } else if (endX - this.downX > 100.0F && endX - this.downX > Math.abs(this.downY - endY) && Math.abs(distanceX) > Math.abs(distanceY)) {
                this.lastX = endX;
                if (AppUtils.isVipAvailable() || PlanChecker.isOriginalPlan() || DiscountTimer.isUnlocked)
                    RokuApi.sendKeyCode(7);
            } else if (this.downY - endY > 80.0F && Math.abs(endX - this.downX) < Math.abs(this.downY - endY) && Math.abs(distanceX) < Math.abs(distanceY)) {
                // Up and down use an 80 px threshold. Screen y grows downward, so a falling y is
                // an upward swipe.
                this.lastY = endY;
                if (AppUtils.isVipAvailable() || PlanChecker.isOriginalPlan() || DiscountTimer.isUnlocked)
                    RokuApi.sendKeyCode(9);
            } else if (endY - this.downY > 80.0F && Math.abs(this.downX - endX) < Math.abs(endY - this.downY) && Math.abs(distanceX) < Math.abs(distanceY)) {
                this.lastY = endY;
                if (AppUtils.isVipAvailable() || PlanChecker.isOriginalPlan() || DiscountTimer.isUnlocked)
                    RokuApi.sendKeyCode(8);
            }
            this.scrollCount = 0;
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returns false whether or not the key was sent.
        if (AppUtils.isVipAvailable() || PlanChecker.isOriginalPlan() || DiscountTimer.isUnlocked) {
            RokuApi.sendKeyCode(5);
            AppUtils.vibrateIfEnabled(BaseApplication.context);
        }
        return false;
    }
}
