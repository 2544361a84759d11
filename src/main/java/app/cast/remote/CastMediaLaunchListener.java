/*
 * Handles the result of a Connect SDK media launch for one MediaItem. On success it logs the cast,
 * picks the event name and BaseActivity.deviceType from the MIME type, and stores the item in
 * AppUiUtils.adManager. On error it shows the network_too_bad toast and resets
 * BaseActivity.selectedIndex to -1.
 */
package app.cast.remote;

import analytics.BaseApplication;

import app.ui.AppUiUtils;

import app.util.MessagingUtils;

import app.util2.ToastUtils;

import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;

import media.MediaItem;

import analytics.EventTracker;

public final class CastMediaLaunchListener implements MediaPlayer.LaunchListener {
    public final MediaItem media;

    public CastMediaLaunchListener(MediaItem media) {
        this.media = media;
    }

    @Override
    public void onSuccess(MediaPlayer.MediaLaunchObject result) {
        MessagingUtils.logCastSuccess();
        // Any MIME type that does not start with video, such as audio/mpeg, counts as music and
        // sets deviceType to 2.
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
    }
}
