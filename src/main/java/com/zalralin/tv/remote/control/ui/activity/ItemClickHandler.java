/*
 * Reacts to cast-progress replies and to list taps in the music, photo and video screens.
 * onResponse always treats target as a TimeoutTask whose activity is CastControlActivity. It
 * checks playback progress and either ends the session or restarts the polling timer. onItemClick
 * uses type (1 music, 2 photo, otherwise video) to pick the target activity. It updates the static
 * selection state shared through BaseActivity and AppUiUtils, then opens CastControlActivity.
 */
package com.zalralin.tv.remote.control.ui.activity;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import analytics.BaseApplication;
import app.activity.helper.TimeoutTask;
import app.cast.remote.CastMediaHelper;
import app.cast.remote.RokuMessage;
import app.dispatch2.DispatchRunnable2;
import media.MediaItem;
import event.PlayStateEvent;
import tv.remote.net.ResultCallback;
import tv.remote.net.RokuApi;
import app.ui.AppUiUtils;
import app.util2.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalralin.tv.remote.control.common.BaseActivity;

public final class ItemClickHandler implements
        ResultCallback,
        com.chad.library.adapter.base.listener.OnItemClickListener {

    public final Object target;
    public final int type;

    public ItemClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Replies with an empty statusOrMethod are dropped without restarting the timer.
     */
    @Override
    public void onResponse(RokuMessage response) {
        TimeoutTask timeoutTask = (TimeoutTask) target;


        if (!TextUtils.isEmpty(response.statusOrMethod)) {
            CastControlActivity activity = (CastControlActivity) timeoutTask.activity;
            // A reported position of "0" skips the end-of-playback and loading checks but still
            // restarts the timer.
            if (!response.positionOrPath.equals("0")) {
                // Missing values fall back to 10000 for duration and 100 for position, so an empty
                // duration and empty position do not format as equal.
                int duration = TextUtils.isEmpty(response.durationOrVersion) ? 10000 : Integer.parseInt(response.durationOrVersion);
                int position = TextUtils.isEmpty(response.positionOrPath) ? 100 : Integer.parseInt(response.positionOrPath);

                // Position has reached the duration: playback is over
                if (AppUtils.formatDuration(duration).equals(AppUtils.formatDuration(position))) {
                    // On completion the replay control is shown, a PlayStateEvent is posted and
                    // the timer is cancelled; the early return keeps restartTimer from running.
                    CastControlActivity.timerPaused = true;
                    activity.runOnUiThread(new UiUpdateRunnable(timeoutTask, 0));
                    EventBus.getDefault().post(new PlayStateEvent());
                    CastControlActivity.cancelTimer();
                    return;
                }

                // Only once the position passes 100 while the loading spinner is still visible is
                // the UI update posted; the cast URL is reported only on page 1 with a non-null
                // playerBean.
                if (position > 100 && activity.mCastLoading.getVisibility() == View.VISIBLE) {
                    activity.runOnUiThread(new DispatchRunnable2(timeoutTask, 19));
                    if (1 == activity.page && activity.playerBean != null)
                        AppUtils.reportCastUrl(activity.playerBean.url);
                }
            }
            activity.restartTimer();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type) {
            case 1:
                MusicListActivity activity = (MusicListActivity) target;
                // deviceType is shared static state (2 music, 3 video). Switching from another
                // type resets selectedIndex to -1, so an earlier selection from a different list
                // cannot match the tapped position.
                WifiRemoteActivity.autoReconnectEnabled = false;
                if (BaseActivity.deviceType == 1) {
                    // Key code 10 is sent only when the previous type was 1.
                    RokuApi.sendKeyCode(10);
                }
                if (BaseActivity.deviceType != 2) {
                    BaseActivity.selectedIndex = -1;
                }
                BaseActivity.deviceType = 2;


                MediaItem item = (MediaItem) adapter.getData().get(position);
                if (RokuApi.isConnected()) {
                    // Tapping the item that is already selected reopens the control screen with
                    // the stored AppUiUtils.adManager item and no "position" extra, without
                    // changing the selection or title.
                    if (AppUiUtils.adManager != null && BaseActivity.selectedIndex != -1 && position == BaseActivity.selectedIndex) {
                        MediaItem current = AppUiUtils.adManager;
                        if (current != null) {
                            AppUiUtils.adManager = current;
                            BaseActivity.deviceType = 2;


                            Intent intent = new Intent(activity, CastControlActivity.class);
                            intent.putExtra("page", 2);
                            intent.putExtra("intent_player_bean", current);
                            activity.startActivity(intent);
                            return;
                        }
                    }
                    // A new selection is recorded, its title shown and its row redrawn before the
                    // control screen opens with the position.
                    BaseActivity.selectedIndex = position;
                    activity.musicTitle.setText(item.title);
                    activity.musicAdapter.notifyItemChanged(position);


                    Intent intent = new Intent(activity, CastControlActivity.class);
                    intent.putExtra("page", 2);
                    intent.putExtra("intent_player_bean", item);
                    intent.putExtra("position", position);
                    activity.startActivity(intent);

                } else {
                    // When not connected the selection and title stay unchanged and no position is
                    // passed.
                    Intent intent = new Intent(activity, CastControlActivity.class);
                    intent.putExtra("page", 2);
                    intent.putExtra("intent_player_bean", item);
                    activity.startActivity(intent);
                }
                break;
            case 2:
                PhotoDetailActivity pActivity = (PhotoDetailActivity) target;
                pActivity.currentPosition = position;
                AppUtils.putSetting(BaseApplication.appContext, "choose_photo", position);
                pActivity.smallPhotoAdapter.notifyDataSetChanged();
                pActivity.rvBigPhoto.scrollToPosition(position);
                CastMediaHelper.showPhotoAt(pActivity.photos, pActivity.currentPosition);
                break;
            default:
                VideoListActivity vActivity = (VideoListActivity) target;
                // Out-of-range positions return before any shared static state is changed.
                if (position < 0 || position >= adapter.getData().size()) {
                    return;
                }
                WifiRemoteActivity.autoReconnectEnabled = false;
                if (BaseActivity.deviceType != 3) {
                    BaseActivity.selectedIndex = -1;
                }
                BaseActivity.deviceType = 3;


                item = (MediaItem) adapter.getData().get(position);
                if (RokuApi.isConnected()) {
                    if (AppUiUtils.adManager != null && BaseActivity.selectedIndex != -1 && position == BaseActivity.selectedIndex) {
                        // Unlike the music case, the reused item is also stored on the activity as
                        // playingItem.
                        vActivity.playingItem = AppUiUtils.adManager;
                        if (vActivity.playingItem != null) {
                            AppUiUtils.adManager = vActivity.playingItem;
                            BaseActivity.deviceType = 3;
                            Intent intent = new Intent(vActivity, CastControlActivity.class);
                            intent.putExtra("page", 2);
                            intent.putExtra("intent_player_bean", vActivity.playingItem);
                            vActivity.startActivity(intent);
                            return;
                        }
                    }
                    BaseActivity.selectedIndex = position;
                    vActivity.videoTitle.setText(item.title);
                    vActivity.videoAdapter.notifyItemChanged(position);

                    Intent intent = new Intent(vActivity, CastControlActivity.class);
                    intent.putExtra("page", 2);
                    intent.putExtra("intent_player_bean", item);
                    intent.putExtra("position", position);
                    vActivity.startActivity(intent);

                } else {
                    Intent intent = new Intent(vActivity, CastControlActivity.class);
                    intent.putExtra("page", 2);
                    intent.putExtra("intent_player_bean", item);
                    vActivity.startActivity(intent);
                }
                break;
        }

    }
}
