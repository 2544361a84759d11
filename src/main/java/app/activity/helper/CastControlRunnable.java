/*
 * Runnable that does one of two things to a CastControlActivity, chosen by the type given at
 * construction. Types 0 to 3 send a key code through RokuApi and then refresh the activity's
 * playing view. Every other value only restarts the activity's timer.
 */
package app.activity.helper;

import com.zalralin.tv.remote.control.ui.activity.CastControlActivity;

import java.util.Timer;

import tv.remote.net.RokuApi;

public final class CastControlRunnable implements Runnable {
    public final CastControlActivity activity;
    /**
     * Values 0 to 3 pick the key-code path. Any other value, negative ones included, picks
     * restartTimer.
     */
    public final int type;

    public CastControlRunnable(CastControlActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                Timer timer = CastControlActivity.hideTimer;
                CastControlActivity castControlActivity = this.activity;
                castControlActivity.getClass();
                // The key code 4 is sent first, and showPlaying runs only after sendKeyCode
                // returns. Cases 1 to 3 repeat these exact two steps.
                RokuApi.sendKeyCode(4);
                castControlActivity.showPlaying();
                return;
            }
            case 1: {
                Timer timer = CastControlActivity.hideTimer;
                CastControlActivity castControlActivity = this.activity;
                castControlActivity.getClass();
                RokuApi.sendKeyCode(4);
                castControlActivity.showPlaying();
                return;
            }
            case 2: {
                Timer timer = CastControlActivity.hideTimer;
                CastControlActivity castControlActivity = this.activity;
                castControlActivity.getClass();
                RokuApi.sendKeyCode(4);
                castControlActivity.showPlaying();
                return;
            }
            case 3: {
                Timer timer = CastControlActivity.hideTimer;
                CastControlActivity castControlActivity = this.activity;
                castControlActivity.getClass();
                RokuApi.sendKeyCode(4);
                castControlActivity.showPlaying();
                return;
            }
            default:
                // Reached for every type not matched above. Nothing is sent to RokuApi on this
                // path.
                this.activity.restartTimer();
        }
    }
}
