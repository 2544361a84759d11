/*
 * Delays an action with an Android CountDownTimer and runs it in onFinish, for two kinds of owner.
 * Modes 0 and 1, built from WifiRemoteActivity, wait 300 ms or 200 ms and then open the keyboard
 * input dialog unless the activity is finishing. Mode 2, built from SplashActivity, waits up to
 * 6020 ms and may finish early from onTick. It then either starts MainActivity for a result or
 * shows the CastStopCallback instance with a CallbackAdapter.
 */
package app.activity.helper;

import android.content.Intent;
import android.os.CountDownTimer;

import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.activity.MainActivity;
import com.zalralin.tv.remote.control.ui.activity.SplashActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.dialog.KeyBoardInputDialog;
import app.ads2.AdLoader;
import app.dispatch2.CallbackAdapter;
import app.util2.AppUtils;
import advert.CastStopCallback;

public final class SplashCountDownTimer extends CountDownTimer {
    public final int mode;

    public final BaseActivity activity;

    public SplashCountDownTimer(WifiRemoteActivity wifiRemoteActivity, int i) {
        // Mode 1 gets 200 ms and every other value 300 ms, both ticking every 100 ms. onTick
        // ignores these modes, so only onFinish acts.
        super(i == 1 ? 200L : 300L, 100L);
        this.mode = i;
        this.activity = wifiRemoteActivity;
    }

    public SplashCountDownTimer(SplashActivity splashActivity) {
        // Runs 6020 ms with 200 ms ticks. The early finish in onTick needs under 4000 ms left, so
        // at least about 2 seconds pass first.
        super(6020L, 200L);
        this.mode = 2;
        this.activity = splashActivity;
    }

    private void onTickStart(long millis) {
    }

    private void onTickEnd(long millis) {
    }

    @Override
    public final void onFinish() {
        int i = this.mode;
        BaseActivity baseActivity = this.activity;

        switch (i) {
            case 0:
                WifiRemoteActivity wifiRemoteActivity = (WifiRemoteActivity) baseActivity;
                if (!wifiRemoteActivity.isFinishing()) {
                    KeyBoardInputDialog.showKeyboard(wifiRemoteActivity);
                    return;
                }
                return;
            case 1:
                WifiRemoteActivity remoteActivity = (WifiRemoteActivity) baseActivity;
                if (!remoteActivity.isFinishing()) {
                    KeyBoardInputDialog.showKeyboard(remoteActivity);
                    return;
                }
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) baseActivity;
                if (!splashActivity.isFinishing()) {
                    // With VIP available the ad step is skipped, and MainActivity starts with
                    // request code 999.
                    if (AppUtils.isVipAvailable()) {
                        Intent intent = new Intent(splashActivity, MainActivity.class);
                        splashActivity.startActivityForResult(intent, 999);
                        return;
                    }
                    CastStopCallback.getInstance().show(splashActivity, new CallbackAdapter(this, 19));
                    return;
                }
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        int i = this.mode;
        if (i == 0 || i == 1) {
            return;
        }
        if (((SplashActivity) this.activity).isFinishing()) {
            cancel();
        }
        // Ends early once under 4000 ms remain and one of these holds: VIP is available, ads are
        // disabled, or the ad is loaded. cancel afterwards stops the countdown, so the timer's own
        // ending does not run onFinish a second time.
        if (millisUntilFinished < 4000 && (AppUtils.isVipAvailable() || !AdLoader.instance.isEnabled() || CastStopCallback.getInstance().isLoaded())) {
            onFinish();
            cancel();
        }
    }
}
