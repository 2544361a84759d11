/*
 * Shows the cached videos in `SharedRegistry.cachedItems` as a vertical list and controls playback
 * of the item held in `AppUiUtils.adManager` through a play bar. `initViews` sets up the
 * connection indicator, the play bar and an adapter that wraps the shared list; `init` then either
 * starts a background `VideoLoadTask` when the cache is empty or dismisses the loading dialog and
 * refreshes the list. The play bar's buttons send Roku key codes through `RokuApi`, cast the next
 * or previous item through `CastMediaHelper` and replace the shared playing item. `play` and
 * `pause` set `isFirstLaunch` and the button's selected state, which `updatePlayPauseButton`
 * mirrors, and they start or cancel the shared `CastControlActivity.hideTimer`. EventBus handlers
 * on the main thread keep the indicator, the play bar and the highlighted row in step with
 * connection, Wi-Fi and player events.
 */
package com.zalralin.tv.remote.control.ui.activity;

import org.greenrobot.eventbus.EventBus;
import app.activity.helper.VideoLoadTask;

import app.ui.misc.LoadingVideoDialog;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.connectsdk.service.RokuService;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.VideoAdapter;
import com.zalralin.tv.remote.control.common.BaseActivity;

import analytics.EventTracker;
import event.ConnectStatusEvent;
import event.MediaEvent;
import media.MediaItem;
import event.PlayStateEvent;
import event.PlayerUpdateEvent;
import event.RefreshEvent;
import analytics.BaseApplication;
import app.remote.socket.RemoteSocketManager;
import app.remote3.RokuRemote;
import app.cast.remote.CastMediaHelper;
import app.cast.remote.SharedRegistry;
import app.ui.AppUiUtils;
import app.util2.AppUtils;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import app.util2.WebsiteRepository;
import app.activity.helper.TimeoutTask;
import tv.remote.net.RokuApi;

import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListActivity extends BaseActivity {
    public static final int NO_FLAG = 0;

    @BindView(R.id.rv_video)
    RecyclerView rvVideo;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Created and shown at the start of `init`. It is dismissed there only when the cache already
     * has items; otherwise it stays up while the activity is handed to `VideoLoadTask`.
     */
    public LoadingVideoDialog loadingDialog;
    /**
     * Wraps `SharedRegistry.cachedItems` itself, so `notifyDataSetChanged` shows whatever that
     * shared list holds at the time of the call.
     */
    public VideoAdapter videoAdapter;
    @BindView(R.id.video_play_pause)
    ImageView videoPlayPause;
    @BindView(R.id.video_replay)
    ImageView videoReplay;
    @BindView(R.id.video_title)
    TextView videoTitle;
    @BindView(R.id.cl_play_bar)
    ConstraintLayout clPlayBar;
    @BindView(R.id.v_video_play_bar_shape)
    View clPlayBarShape;
    public MediaItem playingItem;
    @BindView(R.id.tx_video_connect_status)
    TextView mConnected;
    /**
     * Position in `deviceList` used by the next and previous buttons. In random mode its old value
     * is the index the new pick must avoid.
     */
    public int currentIndex;

    /**
     * Static because the timer lives in `CastControlActivity.hideTimer` and is shared across
     * activities. Setting it to null lets `scheduleTimer` and later calls see that nothing is
     * pending, and the null check lets the method be called any number of times.
     */
    public static void cancelTimer() {
        if (CastControlActivity.hideTimer != null) {
            CastControlActivity.hideTimer.cancel();
            CastControlActivity.hideTimer = null;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public final void initViews() {
        // The indicator and the analytics event reflect the `RokuApi` state at the moment the
        // views are created. Later changes come in through the event handlers below.
        if (RokuApi.isConnected()) {
            EventTracker.logEventWithValue("cast_video_list_connect_status", "connected");
            mConnected.setVisibility(View.VISIBLE);
        } else {
            EventTracker.logEventWithValue("cast_video_list_connect_status", "disconnected");
            mConnected.setVisibility(View.GONE);
        }

        // The play bar is shown only when a shared playing item exists and its MIME type starts
        // with "video", for example "video/mp4". Images and a null item leave the bar hidden.
        if (AppUiUtils.adManager != null && AppUiUtils.adManager.mimeType.startsWith("video")) {
            clPlayBar.setVisibility(View.VISIBLE);
            clPlayBarShape.setVisibility(View.VISIBLE);
            videoTitle.setText(AppUiUtils.adManager.title);
        } else {
            clPlayBar.setVisibility(View.GONE);
            clPlayBarShape.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvVideo.setLayoutManager(layoutManager);
        videoAdapter = new VideoAdapter(R.layout.item_video, SharedRegistry.cachedItems);
        rvVideo.setAdapter(videoAdapter);

        videoAdapter.setOnItemClickListener(new ItemClickHandler(this, 3));
    }

    @Override
    public final void init() {
        loadingDialog = LoadingVideoDialog.createAndShow(this);

        // An empty cache means nothing can be shown yet, so loading runs off the main thread with
        // mode 1. A finishing activity skips the refresh so that it does not touch views that are
        // going away.
        if (SharedRegistry.cachedItems.isEmpty()) {
            ThreadUtils.runInBackground(new VideoLoadTask(this, 1));
        } else if (!isFinishing()) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

            EventTracker.logEvent("cast_video_list_display");
            tvEmpty.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
            videoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When `timerPaused` is true, the replay icon takes the place of play/pause. The selected
     * state, meaning playing, is copied from `isFirstLaunch`, which `play` sets to true and
     * `pause` sets to false. The null checks let this run before the views are bound or after they
     * are cleared.
     */
    public final void updatePlayPauseButton() {
        if (videoPlayPause != null) {
            if (CastControlActivity.timerPaused) {
                if (videoReplay != null) {
                    videoReplay.setVisibility(View.VISIBLE);
                    videoPlayPause.setVisibility(View.INVISIBLE);
                }
            } else {
                if (videoReplay != null) {
                    videoReplay.setVisibility(View.GONE);
                    videoPlayPause.setVisibility(View.VISIBLE);
                }
            }
            videoPlayPause.setSelected(BaseActivity.isFirstLaunch);
        }
    }

    /**
     * Clears `timerPaused` and replaces any pending timer with a new one. No timer is started when
     * the socket remote and `RokuRemote` are both connected, or when company channel cast is in
     * use. Otherwise `TimeoutTask` runs once after 1000 ms.
     */
    public final void scheduleTimer() {
        CastControlActivity.timerPaused = false;
        cancelTimer();
        if ((RemoteSocketManager.getInstance().isConnected() && RokuRemote.connected) || RokuService.isUseCompanyChannelCast()) {
            return;
        }
        CastControlActivity.hideTimer = new Timer();
        CastControlActivity.hideTimer.schedule(new TimeoutTask(this, 2), 1000L);
    }

    @Override
    public final void onDestroy() {
        // Cancelled before `super` so that the pending `TimeoutTask`, which holds this activity,
        // cannot fire after the activity is destroyed.
        cancelTimer();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayStateEvent event) {
        updatePlayPauseButton();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updatePlayPauseButton();
    }

    @OnClick({R.id.iv_back, R.id.video_play_pause, R.id.video_replay, R.id.video_power, R.id.video_next, R.id.video_last, R.id.video_title})
    public void onViewClicked(View view) {
        // Taps that come too fast are dropped before any branch runs.
        if (!AppUtils.isNotFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.video_play_pause:
                if (RokuApi.isConnected()) {
                    this.mConnected.setVisibility(View.VISIBLE);
                    if (this.videoPlayPause.isSelected()) {
                        pause();
                    } else {
                        play();
                    }
                    RokuApi.sendKeyCode(4);
                } else {
                    pause();
                    this.mConnected.setVisibility(View.GONE);
                    ToastUtils.showToast(this, R.string.device_no_connect);
                }
                isFirstLaunch = videoPlayPause.isSelected();
                break;
            // Swaps the icons back at once. When connected, it sends key code 4 and runs
            // `VideoLoadTask` with mode 0 after 1200 ms.
            case R.id.video_replay:
                videoPlayPause.setVisibility(View.VISIBLE);
                videoReplay.setVisibility(View.GONE);
                if (RokuApi.isConnected()) {
                    RokuApi.sendKeyCode(4);
                    ThreadUtils.runDelayed(1200L, new VideoLoadTask(this, 0));
                } else {
                    mConnected.setVisibility(View.GONE);
                    ToastUtils.showToast(this, R.string.device_no_connect);
                }
                break;
            // Whether or not a device is connected, this clears the shared playing item and hides
            // the bar. `pause` runs before `selectedIndex` becomes -1, so the row that was playing
            // is still refreshed. After that, `play` and `pause` skip row refreshes.
            case R.id.video_power:
                videoAdapter.notifyDataSetChanged();
                if (RokuApi.isConnected()) {
                    mConnected.setVisibility(View.VISIBLE);
                    RokuApi.sendKeyCode(10);
                    cancelTimer();
                } else {
                    mConnected.setVisibility(View.GONE);
                    ToastUtils.showToast(this, R.string.device_no_connect);
                }
                AppUiUtils.adManager = null;
                pause();
                clPlayBar.setVisibility(View.GONE);
                clPlayBarShape.setVisibility(View.GONE);
                selectedIndex = -1;
                break;
            case R.id.video_next:
                // The setting defaults to 1, and the value 2 chooses a random next item. The size
                // check below ensures there is another index to draw, so the redraw loop can end.
                int play_mode = (Integer) AppUtils.getSetting(BaseApplication.instance, "play_mode", 1);
                if (RokuApi.isConnected()) {
                    mConnected.setVisibility(View.VISIBLE);
                    if (deviceList.size() > 1) {
                        if (play_mode == 2) {
                            int lastPosition = currentIndex;
                            // Draws again until the index differs from the previous one. For
                            // example, with 3 items and a current index of 1, draws repeat until
                            // they give 0 or 2.
                            while (currentIndex == lastPosition) {
                                currentIndex = WebsiteRepository.randomIndex(deviceList.size());
                            }
                            videoTitle.setText(((MediaItem) deviceList.get(currentIndex)).title);
                            AppUiUtils.adManager = (MediaItem) deviceList.get(currentIndex);
                            CastMediaHelper.castMedia((MediaItem) deviceList.get(currentIndex));
                        } else if (AppUiUtils.adManager != null) {
                            // Finds the playing item and moves forward, wrapping to the first
                            // item. For example, with 4 items and the item at index 3, the index
                            // becomes 4, which is not below 4, so item 0 is cast. An item not in
                            // the list gives -1, which becomes 0.
                            currentIndex = deviceList.indexOf(AppUiUtils.adManager);
                            if (++currentIndex < deviceList.size()) {
                                AppUiUtils.adManager = (MediaItem) deviceList.get(currentIndex);
                            } else {
                                AppUiUtils.adManager = (MediaItem) deviceList.get(0);
                            }
                            if (AppUiUtils.adManager != null) {
                                videoTitle.setText(AppUiUtils.adManager.title);
                                CastMediaHelper.castMedia(AppUiUtils.adManager);
                            }
                        }
                    }
                    // `play` runs even when the list has one item or none, so the button shows as
                    // playing without a cast.
                    play();
                } else {
                    mConnected.setVisibility(View.GONE);
                    ToastUtils.showToast(this, R.string.device_no_connect);
                }
                // `selectedIndex` takes `currentIndex`, and then the posted `PlayerUpdateEvent`
                // reaches `onEvent` below. For video items, `onEvent` recomputes the index from
                // `cachedItems`.
                selectedIndex = currentIndex;
                EventBus.getDefault().post(new PlayerUpdateEvent());
                break;
            // Works like next but checks no connection. In sequential mode it moves back and
            // wraps: index 0, or -1 for an item not in the list, goes to size - 1. With no playing
            // item, `currentIndex` is left as it is and that item is cast.
            case R.id.video_last:
                int mode2 = (Integer) AppUtils.getSetting(BaseApplication.instance, "play_mode", 1);
                if (deviceList.size() > 1) {
                    if (mode2 == 2) {
                        int lastPosition = currentIndex;
                        while (currentIndex == lastPosition) {
                            currentIndex = WebsiteRepository.randomIndex(deviceList.size());
                        }
                        videoTitle.setText(((MediaItem) deviceList.get(currentIndex)).title);
                        AppUiUtils.adManager = (MediaItem) deviceList.get(currentIndex);
                        CastMediaHelper.castMedia((MediaItem) deviceList.get(currentIndex));
                    } else {
                        if (AppUiUtils.adManager != null) {
                            currentIndex = deviceList.indexOf(AppUiUtils.adManager);
                            if (currentIndex > 0) {
                                currentIndex--;
                            } else {
                                currentIndex = deviceList.size() - 1;
                            }
                        }
                        selectedIndex = currentIndex;
                        AppUiUtils.adManager = (MediaItem) deviceList.get(currentIndex);
                        videoTitle.setText(AppUiUtils.adManager.title);
                        CastMediaHelper.castMedia(AppUiUtils.adManager);
                    }
                    play();
                }
                selectedIndex = currentIndex;
                EventBus.getDefault().post(new PlayerUpdateEvent());
                break;
            // Opens `CastControlActivity` on page 2 with position -1, passing the current shared
            // item, which may be null after power off.
            case R.id.video_title:
                WifiRemoteActivity.autoReconnectEnabled = true;
                Intent intent = new Intent(this, CastControlActivity.class);
                intent.putExtra("page", 2);
                intent.putExtra("position", -1);
                intent.putExtra("intent_player_bean", AppUiUtils.adManager);
                startActivity(intent);
                break;
        }
    }

    /**
     * Marks the item as playing and restarts the hide timer. It refreshes only the highlighted
     * row, and only when `selectedIndex` falls inside the adapter's data.
     */
    public final void play() {
        isFirstLaunch = true;
        videoPlayPause.setSelected(true);
        scheduleTimer();
        if (selectedIndex >= 0 && selectedIndex < videoAdapter.getData().size()) {
            videoAdapter.notifyItemChanged(selectedIndex);
        }
    }

    /**
     * The opposite of `play`: marks the item as paused and cancels the timer. The same range check
     * guards against -1 and against stale indexes.
     */
    public final void pause() {
        isFirstLaunch = false;
        videoPlayPause.setSelected(false);
        cancelTimer();
        if (selectedIndex >= 0 && selectedIndex < videoAdapter.getData().size()) {
            videoAdapter.notifyItemChanged(selectedIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectStatusEvent event) {
        mConnected.setVisibility(event.connected ? View.VISIBLE : View.GONE);
    }

    /**
     * Overrides the base class's generic handler and reacts only to `PlayerUpdateEvent`. An image
     * item hides the bar. Any other item shows the bar with its title. Video items also move the
     * highlight to their index in `cachedItems`, or to -1 when absent. A null item refreshes the
     * list and hides the bar.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEvent(T event) {
        if (event instanceof PlayerUpdateEvent) {
            MediaItem playingItem = AppUiUtils.adManager;
            if (playingItem != null) {
                if (playingItem != null && playingItem.mimeType.toLowerCase().contains("image")) {
                    clPlayBar.setVisibility(View.GONE);
                    clPlayBarShape.setVisibility(View.GONE);
                } else {
                    clPlayBar.setVisibility(View.VISIBLE);
                    clPlayBarShape.setVisibility(View.VISIBLE);
                    videoTitle.setText(playingItem.title);
                }
                if (playingItem.mimeType.startsWith("video")) {
                    selectedIndex = SharedRegistry.cachedItems.indexOf(playingItem);
                    videoAdapter.notifyDataSetChanged();
                }
            } else {
                if (videoAdapter != null) {
                    videoAdapter.notifyDataSetChanged();
                }
                clPlayBar.setVisibility(View.GONE);
                clPlayBarShape.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only "wifi_state" events matter here. "disconnected" hides the indicator at once. Any other
     * value re-checks `RokuApi.isConnected` before showing it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(RefreshEvent event) {
        if (event.type.equals("wifi_state")) {
            if (event.value.equals("disconnected")) {
                EventTracker.logEventWithValue("cast_video_list_connect_status", "disconnected");
                this.mConnected.setVisibility(View.GONE);
            } else if (RokuApi.isConnected()) {
                EventTracker.logEventWithValue("cast_video_list_connect_status", "connected");
                this.mConnected.setVisibility(View.VISIBLE);
            } else {
                EventTracker.logEventWithValue("cast_video_list_connect_status", "disconnected");
                this.mConnected.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Ignored while the activity is finishing. Any event with a non-null action just re-syncs the
     * play/pause icons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(MediaEvent mediaEvent) {
        if (this.isFinishing()) {
            return;
        }
        if (mediaEvent != null) {
            if (mediaEvent.action != null) {
                updatePlayPauseButton();
            }
        }
    }

}
