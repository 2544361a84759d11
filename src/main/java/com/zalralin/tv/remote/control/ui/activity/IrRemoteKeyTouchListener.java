/*
 * Handles press feedback and IR sending for the cross (direction) key on three IR remote layouts;
 * the type picks the layout (0 IrRemoteOneActivity, 1 IrRemoteThreeActivity, otherwise
 * IrRemoteTwoActivity). On press the cross-key art switches to downResId. On release or cancel the
 * resting art returns, the IR code for keyName is sent from the activity's keyMap, the click is
 * logged and a rating prompt may appear.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import app.util.MessagingUtils;
import app.util2.AppUtils;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;

public final class IrRemoteKeyTouchListener implements View.OnTouchListener {

    public final BaseActivity activity;
    /**
     * Drawable shown while the key is held; it is set as an image for types 0 and 1 but as a
     * background for the default type.
     */
    public final int downResId;
    public final String keyName;
    public final int type;

    public IrRemoteKeyTouchListener(final BaseActivity activity,
                                    final int downResId,
                                    final String keyName,
                                    final int type) {
        this.type = type;
        this.activity = activity;
        this.downResId = downResId;
        this.keyName = keyName;
    }

    @Override
    public final boolean onTouch(final View view,
                                 final MotionEvent event) {
        switch (type) {
            case 0:
                final IrRemoteOneActivity activity0 = (IrRemoteOneActivity) activity;
                // ACTION_CANCEL is treated like ACTION_UP, so a gesture stolen by a parent still
                // transmits the key once.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        activity0.mCrossKeyBg.setImageResource(downResId);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        activity0.mCrossKeyBg.setImageResource(R.drawable.img_ir_one_dir);
                        AppUtils.transmitIrCode(activity0, activity0.keyMap, keyName);
                        MessagingUtils.logRemoteButtonClick(keyName);
                        activity0.maybeShowRating();
                        break;
                }
                // Returning true for every event consumes the whole gesture, so no click listener
                // on the same view fires.
                return true;
            case 1:
                final IrRemoteThreeActivity activity1 = (IrRemoteThreeActivity) activity;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        activity1.mCrossKeyBg.setImageResource(downResId);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        activity1.mCrossKeyBg.setImageResource(R.drawable.img_ir_three_dir);
                        AppUtils.transmitIrCode(activity1, activity1.keyMap, keyName);
                        MessagingUtils.logRemoteButtonClick(keyName);
                        activity1.maybeShowRating();
                        break;
                }
                return true;
            default:
                final IrRemoteTwoActivity activity2 = (IrRemoteTwoActivity) activity;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // This layout's cross key carries its art as a background, unlike the
                        // other two, which use setImageResource.
                        activity2.mCrossKeyBg.setBackgroundResource(downResId);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        activity2.mCrossKeyBg.setBackgroundResource(R.drawable.ic_wifi_btn_cross_key_bg);
                        AppUtils.transmitIrCode(activity2, activity2.keyMap, keyName);
                        MessagingUtils.logRemoteButtonClick(keyName);
                        activity2.showRatingIfEligible();
                        break;
                }
                return true;
        }
    }
}
