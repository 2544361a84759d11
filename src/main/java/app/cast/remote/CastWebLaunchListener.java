/*
 * Handles the result of a Connect SDK media launch for one MediaItem, in the same way as
 * CastMediaLaunchListener, with two additions. Success first logs cast_web_success, then logs a
 * video or music event chosen by MIME prefix, sets BaseActivity.deviceType to 3 or 2, and stores
 * the item in AppUiUtils.adManager. Failure shows the network_too_bad toast and resets
 * BaseActivity.selectedIndex to -1.
 */
package app.cast.remote;

import analytics.BaseApplication;

import app.ui.AppUiUtils;

import app.proxy.VideoProxyServer;

import app.util.MessagingUtils;

import app.util2.ToastUtils;

import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;

import media.MediaItem;

import analytics.EventTracker;

public final class CastWebLaunchListener implements MediaPlayer.LaunchListener {
    public final MediaItem media;

    public CastWebLaunchListener(MediaItem media) {
        this.media = media;
    }

    @Override
    public void onSuccess(MediaPlayer.MediaLaunchObject result) {
        MessagingUtils.logCastSuccess();
        EventTracker.logEvent("cast_web_success");
        if (this.media.mimeType.startsWith("video")) {
            EventTracker.logEvent("cast_video_success");
            BaseActivity.deviceType = 3;
        } else {
            EventTracker.logEvent("cast_music_success");
            BaseActivity.deviceType = 2;
        }
        AppUiUtils.adManager = this.media;
    }

    @Override
    public void onError(ServiceCommandError error) {
        ToastUtils.showToast(BaseApplication.context, R.string.network_too_bad);
        BaseActivity.selectedIndex = -1;
        // Unlike CastMediaLaunchListener, an error here also stops the video proxy.
        VideoProxyServer.stopInstance();
    }
}
