/*
 * Turns touches on a cross-shaped remote pad image into direction codes. A touch down stores its
 * point, picks a zone from 0 to 5, and reports it to clickCallback with true. A release or any
 * other non-move action posts DispatchRunnable2 with this view 50 ms later. Every event is
 * consumed.
 */
package com.zalralin.tv.remote.control.ui.custom;

import app.dispatch2.DispatchRunnable2;

import callback.OkTouchListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalralin.tv.remote.control.ui.activity.WifiRemoteListener;

public class RemoteCrossKeyImageView extends AppCompatImageView {

    public float downX = 0;
    public float downY = 0;

    /**
     * Keeps the zone of the latest touch down until the next one.
     */
    public int direction = 0;
    public OkTouchListener clickCallback;

    public RemoteCrossKeyImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override

    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Any other action, such as up or cancel, schedules
        // DispatchRunnable2 50 ms later when a callback is set.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_MOVE && clickCallback != null) {
                postDelayed(new DispatchRunnable2(this, 27),50);
            }
        } else {
            downX = motionEvent.getX();
            downY = motionEvent.getY();
            // Map the touch point to a key zone
            if (downX > getWidth() / 4 + 50 && downY > getHeight() / 4 + 50 && downX < getWidth() - (getWidth() / 4 + 50) && downY < getHeight() - (getHeight() / 4 + 50)) {
                direction = 5;
            } else if (downX < (getWidth() / 2) + 100 && downX > (getWidth() / 2) - 100 && downY < getHeight() / 2) {
                direction = 1;
            } else if (downX < getWidth() / 2 && downY > (getHeight() / 2) - 100 && downY < (getHeight() / 2) + 100) {
                direction = 4;
            } else if (downX > getWidth() / 2 && downY > (getHeight() / 2) - 100 && downY < (getHeight() / 2) + 100) {
                direction = 2;
            } else if (downX < (getWidth() / 2) + 100 && downX > (getWidth() / 2) - 100 && downY > (getHeight() / 2) + 50) {
                direction = 3;
            } else {
                direction = 0;
            }
            // The zone is sent with true on touch down.
            if (clickCallback != null) {
                clickCallback.onKeyEvent(direction, true);
            }
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }

    public void setClickCallback(OkTouchListener touchClick) {
        clickCallback = touchClick;
    }

}
