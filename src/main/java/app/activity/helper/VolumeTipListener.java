/*
 * Finishes a volume key press once the rating dialog or interstitial has closed, by showing the
 * volume tip dialog the first time for each of three buttons. The rating path calls onResult2 with
 * actions 0, 2 or any other value. The interstitial path calls onResult with actions 1, 3 or any
 * other value. RemoteKeyTask pairs 0 and 1 with vol_up_tip, 2 and 3 with vol_mute, and 4 and 5
 * with vol_down_tip. Each branch shows TipVolumeDialog and sets its flag to true, unless the flag
 * was already true.
 */
package app.activity.helper;

import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.dialog.TipVolumeDialog;
import analytics.BaseApplication;
import app.ui.misc.OnResultCallback;
import ads.unit.ConfirmCallback;
import app.util.MessagingUtils;
import app.util2.AppUtils;

public final class VolumeTipListener implements OnResultCallback, ConfirmCallback {
    public final int action;
    public final WifiRemoteActivity activity;
    /**
     * Value of the tip flag read when the key was pressed; true means the tip dialog is skipped.
     */
    public final boolean tipShown;

    public VolumeTipListener(WifiRemoteActivity wifiRemoteActivity, boolean shown, int i) {
        this.action = i;
        this.activity = wifiRemoteActivity;
        this.tipShown = shown;
    }

    @Override
    public void onResult2(boolean rated) {
        int i = this.action;
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        boolean shown = this.tipShown;

        // Action 4, like any value other than 0 and 2, lands in the default branch, which uses
        // vol_down_tip.
        switch (i) {
            case 0: {
                String ip = WifiRemoteActivity.remoteIp;

                // A rating from the dialog is recorded even when the tip is skipped, because this
                // runs before the tipShown check.
                if (rated) {
                    MessagingUtils.markAppRated(wifiRemoteActivity);
                }
                if (shown) {
                    return;
                }
                TipVolumeDialog.showDialog(wifiRemoteActivity);
                // The setting is written through BaseApplication.context rather than the activity.
                AppUtils.putSetting(BaseApplication.context, "vol_up_tip", Boolean.TRUE);
                return;
            }
            case 2: {
                String ip = WifiRemoteActivity.remoteIp;

                if (rated) {
                    MessagingUtils.markAppRated(wifiRemoteActivity);
                }
                if (shown) {
                    return;
                }
                TipVolumeDialog.showDialog(wifiRemoteActivity);
                AppUtils.putSetting(BaseApplication.context, "vol_mute", Boolean.TRUE);
                return;
            }
            default: {
                String ip = WifiRemoteActivity.remoteIp;

                if (rated) {
                    MessagingUtils.markAppRated(wifiRemoteActivity);
                }
                if (shown) {
                    return;
                }
                TipVolumeDialog.showDialog(wifiRemoteActivity);
                AppUtils.putSetting(BaseApplication.context, "vol_down_tip", Boolean.TRUE);
                return;
            }
        }
    }

    @Override
    public void onResult() {
        int i = this.action;

        WifiRemoteActivity wifiRemoteActivity = this.activity;
        boolean shown = this.tipShown;

        // Action 5, like any value other than 1 and 3, uses vol_down_tip. This path never marks
        // the app as rated.
        switch (i) {
            case 1: {
                String ip = WifiRemoteActivity.remoteIp;

                if (shown) {
                    return;
                }
                TipVolumeDialog.showDialog(wifiRemoteActivity);
                AppUtils.putSetting(BaseApplication.context, "vol_up_tip", Boolean.TRUE);
                return;
            }
            case 3: {
                String ip = WifiRemoteActivity.remoteIp;

                if (shown) {
                    return;
                }
                TipVolumeDialog.showDialog(wifiRemoteActivity);
                AppUtils.putSetting(BaseApplication.context, "vol_mute", Boolean.TRUE);
                return;
            }
            default: {
                String ip = WifiRemoteActivity.remoteIp;

                if (shown) {
                    return;
                }
                TipVolumeDialog.showDialog(wifiRemoteActivity);
                AppUtils.putSetting(BaseApplication.context, "vol_down_tip", Boolean.TRUE);
                return;
            }
        }
    }
}
