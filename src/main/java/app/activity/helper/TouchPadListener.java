/*
 * Dispatches touch events for four unrelated targets, chosen by mode. Mode 0 drives the Wi-Fi
 * remote touchpad. A press logs and runs an activity action through the reward-ad gate, a release
 * or cancel may send key code 5 twice through RokuApi, and every event is finally fed to a lazily
 * created GestureDetector whose result is returned. Mode 1, mode 2 and any other value hand the
 * event to AndroidWebViewContainer, ViewTouchHelper or DragStartHelper respectively.
 */
package app.activity.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.zalralin.tv.remote.control.ui.activity.ActivityActionRunnable;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import app.cast.remote.DiscountTimer;
import app.cast.remote.PlanChecker;
import app.cast.remote.SwipeGestureListener;
import app.ui.AppUiUtils;
import app.util2.AppUtils;
import analytics.EventTracker;
import tv.remote.net.RokuApi;
import touch.ViewTouchHelper;

public final class TouchPadListener implements View.OnTouchListener {
    public final int mode;
    /**
     * Its type must match the mode: WifiRemoteActivity for 0, AndroidWebViewContainer for 1,
     * ViewTouchHelper for 2 and DragStartHelper otherwise. Any other type makes the cast throw
     * ClassCastException.
     */
    public final Object target;

    public TouchPadListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.mode;
        Object obj = this.target;

        switch (i) {
            case 0:
                String ip = WifiRemoteActivity.remoteIp;
                WifiRemoteActivity wifiRemoteActivity = (WifiRemoteActivity) obj;
                // A press logs the click and routes the
                // activity action through runAfterRewardAd.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    EventTracker.logEvent("wifi_touchpad_click");
                    wifiRemoteActivity.runAfterRewardAd(new ActivityActionRunnable(wifiRemoteActivity, view, 1));
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Sends only when an ad manager exists and the user either has VIP or is off
                    // the original plan with an unlocked discount. Otherwise the release sends
                    // nothing.
                    if (AppUiUtils.adManager != null && (AppUtils.isVipAvailable() || (!PlanChecker.isOriginalPlan() && DiscountTimer.isUnlocked))) {
                        RokuApi.sendKeyCode(5);
                        RokuApi.sendKeyCode(5);
                    }
                } else if (motionEvent.getAction() == 3 && AppUiUtils.adManager != null && (AppUtils.isVipAvailable() || (!PlanChecker.isOriginalPlan() && DiscountTimer.isUnlocked))) {
                    RokuApi.sendKeyCode(5);
                    RokuApi.sendKeyCode(5);
                }
                // Built once per activity and reused afterwards. The listener's start coordinates
                // are set to -1 and its scroll count to 0 before first use.
                if (wifiRemoteActivity.gestureDetector == null) {
                    SwipeGestureListener swipeGestureListener = new SwipeGestureListener();
                    swipeGestureListener.downX = -1.0f;
                    swipeGestureListener.downY = -1.0f;
                    swipeGestureListener.scrollCount = 0;
                    wifiRemoteActivity.gestureDetector = new GestureDetector(wifiRemoteActivity, swipeGestureListener);
                }
                return wifiRemoteActivity.gestureDetector.onTouchEvent(motionEvent);
            case 1:
                return AndroidWebViewContainer.a((AndroidWebViewContainer) obj, view, motionEvent);
            case 2:
                return ViewTouchHelper.handleTouch((ViewTouchHelper) obj, view, motionEvent);
            default:
                return ((DragStartHelper) obj).onTouch(view, motionEvent);
        }
    }
}
