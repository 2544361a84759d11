/*
 * Handles the result of a Connect SDK image display for one MediaItem. Success logs the cast and a
 * photo event and stores the item in AppUiUtils.adManager. Failure only resets
 * BaseActivity.selectedIndex to -1 and shows no toast.
 */
package app.cast.remote;

import app.ui.AppUiUtils;

import app.util.MessagingUtils;

import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.zalralin.tv.remote.control.common.BaseActivity;

import media.MediaItem;

import analytics.EventTracker;

public final class CastPhotoLaunchListener implements MediaPlayer.LaunchListener {
    public final MediaItem media;

    public CastPhotoLaunchListener(MediaItem media) {
        this.media = media;
    }

    @Override
    public void onSuccess(MediaPlayer.MediaLaunchObject result) {
        MessagingUtils.logCastSuccess();
        EventTracker.logEvent("cast_photo_success");
        AppUiUtils.adManager = this.media;
    }

    @Override
    public void onError(ServiceCommandError error) {
        BaseActivity.selectedIndex = -1;
    }
}
