/*
 * Drives the OK key on IrRemoteTwoActivity. Pressing selects its background. Release or cancel
 * deselects it, sends the "ok" IR code from keyMap, logs the click and may show a rating prompt.
 * Returning true consumes the whole gesture, and a cancelled gesture still sends the code once.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import app.util.MessagingUtils;
import app.util2.AppUtils;

public final class OkKeyTouchListener implements View.OnTouchListener {

    public final IrRemoteTwoActivity activity;

    public OkKeyTouchListener(IrRemoteTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, final MotionEvent event) {
        final IrRemoteTwoActivity activity = this.activity;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.mRemoteOkBg.setSelected(true);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activity.mRemoteOkBg.setSelected(false);
                AppUtils.transmitIrCode(activity, activity.keyMap, "ok");
                MessagingUtils.logRemoteButtonClick("ok");
                activity.showRatingIfEligible();
                break;
        }
        return true;
    }
}
