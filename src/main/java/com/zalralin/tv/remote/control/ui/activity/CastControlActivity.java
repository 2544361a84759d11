/*
 * Runs a TV playback remote screen. initViews reads a media item and a page number from the
 * launching intent and, while RokuApi reports a connection, starts casting. Page 2 casts through
 * CastMediaHelper. Any other page serves the media through a local proxy URL, sent either over the
 * remote socket or through the connected device's media player. click turns button presses into
 * key codes, seeks, or previous, next and shuffle moves through deviceList. EventBus handlers
 * update the play, replay, loading and connection indicators, and the static hideTimer started by
 * restartTimer is cancelled when playback starts and in onDestroy.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.RokuService;
import com.connectsdk.service.capability.MediaControl;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;

import app.remote.socket.RemoteSocketManager;
import app.proxy.ProxyServerManager;
import app.proxy.VideoProxyServer;
import app.activity.helper.CastControlRunnable;
import app.activity.helper.TimeoutTask;
import app.util2.AppUtils;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import app.util2.WebsiteRepository;
import app.ui.AppUiUtils;
import utils.ActivityUtils;
import analytics.BaseApplication;
import analytics.EventTracker;
import event.MediaEvent;
import event.RefreshEvent;
import event.ConnectStatusEvent;
import media.MediaItem;
import event.PlayerUpdateEvent;
import media.MediaRequest;
import app.cast.remote.CastMediaHelper;
import app.cast.remote.CastWebLaunchListener;
import app.cast.remote.SharedRegistry;
import app.remote3.PlaybackListener;
import app.remote3.RokuRemote;
import tv.remote.net.RokuApi;

import java.util.ArrayList;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CastControlActivity extends BaseActivity {

    @BindView(R.id.tx_control_connect_status)
    TextView mConnectStatus;

    @BindView(R.id.random)
    ImageView mRandom;

    @BindView(R.id.img_play_pause)
    ImageView mPlayPause;

    @BindView(R.id.img_replay)
    ImageView mReplay;

    @BindView(R.id.next)
    ImageView mNext;

    @BindView(R.id.last)
    ImageView mLast;

    @BindView(R.id.volume_down)
    ImageView mVolumeDown;

    @BindView(R.id.volume_up)
    ImageView mVolumeUp;

    @BindView(R.id.img_cast_loading)
    ImageView mCastLoading;

    @BindView(R.id.tx_cast_media_name)
    TextView mMediaName;

    @BindView(R.id.btn_rewind)
    ImageView mRewind;


    @BindView(R.id.btn_forward)
    ImageView mForward;

    /**
     * Created lazily by setLoading and reused on later calls; onDestroy cancels it and drops the
     * reference.
     */
    public ObjectAnimator loadingAnimator;
    /**
     * Static, so at most one timer is tracked across all instances, and the static cancelTimer can
     * clear it without an instance.
     */
    public static Timer hideTimer;
    /**
     * Set false by restartTimer and true when a MediaEvent other than "start_play" arrives.
     */
    public static boolean timerPaused;
    /**
     * After initViews runs with an intent, this is non-null and its title is non-null, even if the
     * intent carried no item.
     */
    public MediaItem playerBean;
    /**
     * Comes from the intent with default 2. Page 2 casts list items through CastMediaHelper, page
     * 1 makes last/next send key codes, and any page other than 2 hides shuffle, forward and
     * rewind.
     */
    public int page;
    /**
     * Index into deviceList, or -1 when the intent carries none; last and next update it and copy
     * it into selectedIndex.
     */
    public int position;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_local_control;
    }

    @Override
    public final void init() {

    }


    /**
     * Setup runs in four steps: normalize the intent's item, cast it if connected, fill deviceList
     * and the shuffle button for page 2, then choose the play, connection and loading indicators.
     */
    @Override
    public final void initViews() {
        ActivityUtils.initActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Substitutes an empty item and empty title, so later calls such as title.equals and
            // setText cannot meet a null item or title.
            playerBean = (MediaItem) getIntent().getSerializableExtra("intent_player_bean");
            if (playerBean == null) {
                playerBean = new MediaItem();
            }
            if (playerBean.title == null) {
                playerBean.title = "";
            }
            mMediaName.setText(playerBean.title);
            mMediaName.setSelected(true);

            page = getIntent().getIntExtra("page", 2);
            position = getIntent().getIntExtra("position", -1);

            // Casting and restartTimer happen only while RokuApi reports a connection; otherwise
            // the screen just shows controls.
            if (RokuApi.isConnected()) {
                if (page == 2) {
                    // The item is not recast when adManager already holds one with an equal title.
                    // Titles are compared, not identity, so two distinct items sharing a title
                    // count as already playing.
                    MediaItem mediaItem = AppUiUtils.adManager;
                    if (mediaItem != null) {
                        if (!playerBean.title.equals(mediaItem.title)) {
                            CastMediaHelper.castMedia(playerBean);
                        }
                    } else {
                        CastMediaHelper.castMedia(playerBean);
                    }
                } else {
                    String url;
                    MediaItem mediaItem = playerBean;
                    // Cleared before every non-page-2 cast attempt, even if the item later fails
                    // to play.
                    AppUtils.lastPlayUrl = null;
                    if (mediaItem != null) {
                        url = CastMediaHelper.toServerUrl(mediaItem.url);
                        // Playlist URLs are sent to the TV as converted by toServerUrl, and the
                        // VideoProxyServer is stopped. Every other URL is replaced below by the
                        // local proxy address.
                        boolean isM3U8 = AppUtils.isPlaylistUrl(url);

                        if (isM3U8) {
                            VideoProxyServer.stopInstance();
                        } else {
                            // The shared server is retargeted by setting proxyUrl and is started
                            // only if not already alive, so an earlier cast's server keeps running
                            // with the new source.
                            VideoProxyServer server = VideoProxyServer.getInstance();
                            String sourceUrl = mediaItem.url;
                            try {
                                server.proxyUrl = sourceUrl;
                                if (!server.isAlive()) {
                                    server.start();
                                }
                            } catch (Exception e) {
                                e.toString();
                            }
                            // Recorded so that stopInstance stops this running server.
                            VideoProxyServer.instance = server;
                            // The TV fetches the media through the local proxy at this device's Wi-Fi address
                            String ip = "";
                            Context context = BaseApplication.context;
                            Object systemService = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                            if (systemService != null && systemService instanceof WifiManager) {
                                WifiInfo connectionInfo = ((WifiManager) systemService).getConnectionInfo();
                                if (connectionInfo != null) {
                                    int ipAddress = connectionInfo.getIpAddress();
                                    ip = (ipAddress & 0xff) + "." + (ipAddress >> 8 & 0xff) + "."
                                            + (ipAddress >> 16 & 0xff) + "." + (ipAddress >> 24 & 0xff);
                                }
                            }
                            // The current time in the query makes each cast's URL differ from the
                            // previous one, even for the same source.
                            url = "http://" + ip + ":42955/proxyVideo?time=" + System.currentTimeMillis();
                        }

                        // The remote socket path is preferred. The media player path is used only
                        // when the socket is down and a connected device and mediaPlayer both
                        // exist; otherwise nothing is sent.
                        if (RemoteSocketManager.getInstance().isConnected()) {
                            MediaRequest params = new MediaRequest();
                            params.url = url;
                            params.mimeType = mediaItem.mimeType;
                            params.title = mediaItem.title;
                            params.description = mediaItem.description;
                            params.socketAddress = CastMediaHelper.getLocalSocketAddress();
                            RokuRemote.playMedia(params, isM3U8, new PlaybackListener() {
                                @Override
                                public void onSuccess() {
                                    // Reports the original source URL, not the proxy or server URL
                                    // actually sent to the TV.
                                    AppUtils.reportCastUrl(mediaItem.url);
                                }

                                @Override
                                public void onFailed(String message) {
                                }
                            });
                        } else {
                            ConnectableDevice connectedDevice = BaseActivity.connectedDevice;
                            if (connectedDevice != null && connectedDevice.isConnected() && mediaPlayer != null) {
                                if (isM3U8) {
                                    // Only playlist URLs on this path start ProxyServerManager's
                                    // server; non-playlist URLs already use VideoProxyServer.
                                    ProxyServerManager.getInstance().startServer();
                                }
                                MediaInfo mediaInfo = new MediaInfo.Builder(url, mediaItem.mimeType)
                                        .setTitle(mediaItem.title)
                                        .setDescription(mediaItem.description)
                                        .setAuthor(mediaItem.description)
                                        .setLocalSocketAddr(CastMediaHelper.getLocalSocketAddress())
                                        .build();
                                mediaPlayer.playMedia(mediaInfo, isM3U8, new CastWebLaunchListener(mediaItem));
                            }
                        }
                    }
                }
                // Runs after either page branch, whether or not a cast request was actually sent.
                restartTimer();
            }
        }

        // Analytics distinguish deviceType 3 and 2; other types log nothing.
        if (page == 2) {
            if (deviceType == 3) {
                EventTracker.logEvent("cast_video_play_display");
            } else if (deviceType == 2) {
                EventTracker.logEvent("cast_music_play_display");
            }
            // The mime type decides the source list: video items copy SharedRegistry.cachedItems,
            // others copy SharedRegistry.subscribers. Either way deviceList is cleared first, so
            // it holds exactly one list.
            if (playerBean.mimeType.startsWith("video")) {
                deviceList.clear();
                ArrayList<MediaItem> videoList = SharedRegistry.cachedItems;
                if (!videoList.isEmpty()) {
                    deviceList.addAll(videoList);
                }
                if (page == 2) {
                    // Shuffle is enabled only with at least two items, since a random pick needs a
                    // different index to choose.
                    mRandom.setEnabled(videoList.size() > 1);
                    // Reads the play_mode setting, default 1. The value 2, written by the random
                    // button, preselects shuffle.
                    int playMode = (int) AppUtils.getSetting(this, "play_mode", Integer.valueOf(1));
                    if (playMode == 2) {
                        mRandom.setSelected(true);
                    }
                }
            } else {
                deviceList.clear();
                ArrayList<MediaItem> musicList = SharedRegistry.subscribers;
                if (!musicList.isEmpty()) {
                    deviceList.addAll(musicList);
                }
                mRandom.setEnabled(musicList.size() > 1);
                int playMode = (int) AppUtils.getSetting(this, "play_mode", Integer.valueOf(1));
                if (playMode == 2) {
                    mRandom.setSelected(true);
                }
            }
        } else {
            EventTracker.logEvent("web_cast_play_display");
            mRandom.setVisibility(View.GONE);
            mForward.setVisibility(View.GONE);
            mRewind.setVisibility(View.GONE);
        }

        // Visibility depends on isRemoteConnected at this moment; later RefreshEvent and
        // ConnectStatusEvent updates change it.
        mConnectStatus.setVisibility(isRemoteConnected(this) ? View.VISIBLE : View.GONE);
        if (WifiRemoteActivity.autoReconnectEnabled) {
            if (isFirstLaunch) {
                showPlaying();
            }
        } else {
            // Without auto reconnect, the play state is shown as playing either when the connected
            // device cannot subscribe to play state, so it is never updated by events, or on first
            // launch.
            if ((isRemoteConnected(this) && !connectedDevice.hasCapability("MediaControl.PlayState.Subscribe")) || isFirstLaunch) {
                showPlaying();
            }
        }

        // The spinner stays until a "start_play" MediaEvent or a last/next path turns it off.
        if (!WifiRemoteActivity.autoReconnectEnabled && AppUiUtils.adManager == null) {
            setLoading(true);
        }
    }

    @OnClick({R.id.btn_forward, R.id.random, R.id.power, R.id.img_play_pause, R.id.last, R.id.next, R.id.volume_up, R.id.volume_down, R.id.img_replay, R.id.iv_back, R.id.btn_rewind})
    public void click(View view) {
        // Rapid repeated taps are ignored before any button is handled. Most disconnected branches
        // below hide the status text and toast device_no_connect.
        if (!AppUtils.isNotFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.power:
                // On a connection, power sends key code 10, stops the timer, clears adManager and
                // selectedIndex, and stops the proxy. In both cases the screen resets the play
                // button, notifies listeners with PlayerUpdateEvent and closes.
                if (RokuApi.isConnected()) {
                    mConnectStatus.setVisibility(View.VISIBLE);
                    RokuApi.sendKeyCode(10);
                    cancelTimer();
                    AppUiUtils.adManager = null;
                    selectedIndex = -1;
                    VideoProxyServer.stopInstance();

                } else {
                    mConnectStatus.setVisibility(View.GONE);
                    ToastUtils.showToast(this, R.string.device_no_connect);
                }
                mPlayPause.setSelected(false);
                EventBus.getDefault().post(new PlayerUpdateEvent());
                finish();
                break;
            case R.id.btn_rewind: {
                if (RokuApi.isConnected()) {
                    // Rewind has three routes. With the socket and RokuRemote both connected, it
                    // sends a seek via sendSeek. When company channel cast is off, or the socket
                    // is up without RokuRemote, it sends key code 2 and posts CastControlRunnable
                    // index 0 after 1 s. Only company channel cast with no socket reaches
                    // mediaControl.seek.
                    if (!RokuService.isUseCompanyChannelCast() || RemoteSocketManager.getInstance().isConnected()) {
                        if (RokuRemote.connected && RemoteSocketManager.getInstance().isConnected()) {
                            ProxyServerManager.getInstance();
                            RokuRemote.sendSeek(ProxyServerManager.computePort(true));
                        } else {
                            RokuApi.sendKeyCode(2);
                            ThreadUtils.runDelayed(1000, new CastControlRunnable(this, 0));
                        }
                        // Leaves the switch so the mediaControl seek below runs only for the
                        // remaining case.
                        break;
                    }
                    MediaControl control = mediaControl;
                    ProxyServerManager.getInstance();
                    control.seek(ProxyServerManager.computePort(true), null);
                } else {
                    mConnectStatus.setVisibility(View.GONE);
                    ToastUtils.showToast(this, R.string.device_no_connect);
                }
            }
            break;
            case R.id.btn_forward: {
                if (RokuApi.isConnected()) {
                    // Mirrors rewind, with computePort(false), key code 3 and runnable index 1.
                    if (!RokuService.isUseCompanyChannelCast() || RemoteSocketManager.getInstance().isConnected()) {
                        if (RokuRemote.connected && RemoteSocketManager.getInstance().isConnected()) {
                            ProxyServerManager.getInstance();
                            RokuRemote.sendSeek(ProxyServerManager.computePort(false));
                        } else {
                            RokuApi.sendKeyCode(3);
                            ThreadUtils.runDelayed(1000, new CastControlRunnable(this, 1));
                        }
                        break;
                    }
                    MediaControl control = mediaControl;
                    ProxyServerManager.getInstance();
                    control.seek(ProxyServerManager.computePort(false), null);
                } else {
                    mConnectStatus.setVisibility(View.GONE);
                    ToastUtils.showToast(this, R.string.device_no_connect);
                }
            }
            break;
            case R.id.img_replay:
                // The replay button is swapped back for play/pause before the connection check, so
                // the swap happens even when disconnected.
                mPlayPause.setVisibility(View.VISIBLE);
                mReplay.setVisibility(View.GONE);
                if (RokuApi.isConnected()) {
                    RokuApi.sendKeyCode(4);
                    showPlaying();
                } else {
                    mConnectStatus.setVisibility(View.GONE);
                    ToastUtils.showToast(this, R.string.device_no_connect);
                }
                break;
            case R.id.img_play_pause:
                if (RokuApi.isConnected()) {
                    mConnectStatus.setVisibility(View.VISIBLE);
                    // The button's selection is toggled locally and the same key code 4 is sent in
                    // both cases. isFirstLaunch then records whether it ended up showing playing.
                    if (mPlayPause.isSelected()) {
                        mPlayPause.setSelected(false);
                    } else {
                        showPlaying();
                    }
                    RokuApi.sendKeyCode(4);
                } else {
                    mPlayPause.setSelected(false);
                    mConnectStatus.setVisibility(View.GONE);
                    ToastUtils.showToast(this, R.string.device_no_connect);
                }
                isFirstLaunch = mPlayPause.isSelected();
                break;
            case R.id.volume_up:
                if (RokuApi.isConnected()) {
                    RokuApi.sendKeyCode(19);
                } else {
                    mConnectStatus.setVisibility(View.GONE);
                    ToastUtils.showToast(this, R.string.device_no_connect);
                }
                break;
            case R.id.volume_down:
                if (RokuApi.isConnected()) {
                    RokuApi.sendKeyCode(17);
                } else {
                    mConnectStatus.setVisibility(View.GONE);
                    ToastUtils.showToast(this, R.string.device_no_connect);
                }
                break;
            case R.id.last:
                mPlayPause.setVisibility(View.VISIBLE);
                mReplay.setVisibility(View.GONE);
                setLoading(true);
                // Page 1 steps back on the TV itself with key code 2 and runnable index 2, then
                // returns, skipping selectedIndex.
                if (page == 1) {
                    if (RokuApi.isConnected()) {
                        RokuApi.sendKeyCode(2);
                        ThreadUtils.runDelayed(1000, new CastControlRunnable(this, 2));
                        EventBus.getDefault().post(new PlayerUpdateEvent());
                    } else {
                        setLoading(false);
                        mConnectStatus.setVisibility(View.GONE);
                        ToastUtils.showToast(this, R.string.device_no_connect);
                    }
                    return;
                }
                // The previous and next list actions below require at least two items; with one,
                // only the spinner is turned off.
                if (deviceList.size() > 1) {
                    if (mRandom.isSelected()) {
                        int previous = position;
                        // Draws until the index differs from the previous one. For example, with
                        // two items and position 0, it repeats until randomIndex returns something
                        // other than 0.
                        while (previous == position) {
                            position = WebsiteRepository.randomIndex(deviceList.size());
                        }
                        if (position != -1) {
                            mMediaName.setText(deviceList.get(position).title);
                            AppUiUtils.adManager = deviceList.get(position);
                            CastMediaHelper.castMedia(AppUiUtils.adManager);
                        }
                    } else {
                        MediaItem mediaItem = AppUiUtils.adManager;
                        if (mediaItem != null) {
                            // Steps back with wraparound. With five items and the current item at
                            // 0, position becomes 4. An item missing from the list gives indexOf
                            // -1, which also wraps to the last item. A null adManager leaves
                            // position unchanged.
                            position = deviceList.indexOf(mediaItem);
                            if (position > 0) {
                                position--;
                            } else {
                                position = deviceList.size()-1;
                            }
                        }
                        if (position != -1) {
                            AppUiUtils.adManager = deviceList.get(position);
                            mMediaName.setText(AppUiUtils.adManager.title);
                            CastMediaHelper.castMedia(AppUiUtils.adManager);
                        }
                    }
                    showPlaying();
                    EventBus.getDefault().post(new PlayerUpdateEvent());
                } else {
                    setLoading(false);
                }
                // Copied even when nothing was cast, so selectedIndex follows position in every
                // non-page-1 case.
                selectedIndex = position;
                break;
            case R.id.next:
                mPlayPause.setVisibility(View.VISIBLE);
                mReplay.setVisibility(View.GONE);
                setLoading(true);
                // Page 1 mirrors the back step with key code 3 and runnable index 3, and also
                // returns early.
                if (page == 1) {
                    if (RokuApi.isConnected()) {
                        mPlayPause.setVisibility(View.VISIBLE);
                        RokuApi.sendKeyCode(3);
                        ThreadUtils.runDelayed(1000, new CastControlRunnable(this, 3));
                    } else {
                        setLoading(false);
                        mPlayPause.setVisibility(View.GONE);
                        ToastUtils.showToast(this, R.string.device_no_connect);
                    }
                    return;
                }
                // Unlike last, next on other pages checks the connection before touching the list.
                if (RokuApi.isConnected()) {
                    mPlayPause.setVisibility(View.VISIBLE);
                    if (deviceList.size() > 1) {
                        if (mRandom.isSelected()) {
                            int previous = position;
                            while (previous == position) {
                                position = WebsiteRepository.randomIndex(deviceList.size());
                            }
                            if (position != -1) {
                                mMediaName.setText(deviceList.get(position).title);
                                AppUiUtils.adManager = deviceList.get(position);
                                CastMediaHelper.castMedia(deviceList.get(position));
                            }
                        } else {
                            MediaItem mediaItem = AppUiUtils.adManager;
                            if (mediaItem != null) {
                                // Steps forward with wraparound. With three items and the current
                                // item at 2, the index becomes 3 and wraps to 0. An item missing
                                // from the list gives -1+1 = 0, the first item. A null adManager
                                // casts nothing.
                                position = deviceList.indexOf(mediaItem)+1;
                                if (position < deviceList.size()) {
                                    AppUiUtils.adManager = deviceList.get(position);
                                } else {
                                    position = 0;
                                    AppUiUtils.adManager = deviceList.get(0);
                                }
                                mMediaName.setText(AppUiUtils.adManager.title);
                                CastMediaHelper.castMedia(AppUiUtils.adManager);
                            }
                        }
                    } else {
                        setLoading(false);
                    }
                    // Runs even with a single item, so the play button shows playing although no
                    // new item was cast.
                    showPlaying();
                    EventBus.getDefault().post(new PlayerUpdateEvent());
                } else {
                    setLoading(false);
                    mPlayPause.setVisibility(View.GONE);
                    ToastUtils.showToast(this, R.string.device_no_connect);
                }
                selectedIndex = position;
                break;
            case R.id.random:
                // Persists the mode as play_mode 1 (off) or 2 (on), which initViews reads to
                // preselect shuffle.
                if (mRandom.isSelected()) {
                    mRandom.setSelected(false);
                    AppUtils.putSetting(BaseApplication.context, "play_mode", 1);
                } else {
                    mRandom.setSelected(true);
                    AppUtils.putSetting(BaseApplication.context, "play_mode", 2);
                }
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(MediaEvent mediaEvent) {
        // Ignored once the activity is finishing, so views are not updated during teardown.
        if (isFinishing()) return;
        if (mediaEvent != null) {
            // "start_play" stops the timer and spinner, and on page 1 reports the cast URL. Any
            // other action shows replay in place of play/pause and marks the timer paused.
            if (mediaEvent.action.equals("start_play")) {
                cancelTimer();
                setLoading(false);
                if (1 == page) {
                    if (playerBean != null) {
                        AppUtils.reportCastUrl(playerBean.url);
                    }
                }
            } else {
                mPlayPause.setVisibility(View.INVISIBLE);
                mReplay.setVisibility(View.VISIBLE);
                cancelTimer();
                timerPaused = true;
            }
        }
    }



    /**
     * The reference is nulled after cancel, so repeated calls do nothing. A cancelled Timer cannot
     * be rescheduled, which is why restartTimer always creates a new one.
     */
    public static void cancelTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
    }

    public final void restartTimer() {
        timerPaused = false;
        cancelTimer();
        // No timer is scheduled when the remote socket and RokuRemote are both connected or
        // company channel cast is in use. Otherwise a TimeoutTask runs once after 1000 ms unless
        // cancelled first.
        if ((RemoteSocketManager.getInstance().isConnected() && RokuRemote.connected) || RokuService.isUseCompanyChannelCast()) {
            return;
        }
        hideTimer = new Timer();
        hideTimer.schedule(new TimeoutTask(this, 0), 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(RefreshEvent updateUiEvent) {
        // Only "wifi_state" events matter. The status is shown only when the value is not
        // "disconnected" and RokuApi still reports a connection.
        if (updateUiEvent.type.equals("wifi_state")) {
            if (updateUiEvent.value.equals("disconnected")) {
                EventTracker.logEventParam("cast_video__play_connect_status", "disconnected");
                mConnectStatus.setVisibility(View.GONE);
                mPlayPause.setSelected(false);
            } else if (RokuApi.isConnected()) {
                EventTracker.logEventParam("cast_video__play_connect_status", "connected");
                EventTracker.logEventParam("cast_music__play_connect_status", "connected");
                mConnectStatus.setVisibility(View.VISIBLE);
            } else {
                EventTracker.logEventParam("cast_video__play_connect_status", "disconnected");
                mConnectStatus.setVisibility(View.GONE);
                mPlayPause.setSelected(false);
            }
        }
    }

    public final void showPlaying() {
        // Shows playing at once, then posts CastControlRunnable index 4 to run 1500 ms later.
        mPlayPause.setSelected(true);
        ThreadUtils.runDelayed(1500, new CastControlRunnable(this, 4));
    }

    @Override
    public final void onBackPressed() {
        // Records the play state for the next launch and notifies listeners before closing,
        // without calling the superclass handler.
        isFirstLaunch = mPlayPause.isSelected();
        EventBus.getDefault().post(new PlayerUpdateEvent());
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // hideTimer is static, so this cancels whichever instance's timer is pending.
        cancelTimer();
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectStatusEvent connectStatusEvent) {
        // Follows the event's flag directly, with no RokuApi check.
        mConnectStatus.setVisibility(connectStatusEvent.connected ? View.VISIBLE : View.GONE);
    }

    // While loading, the spinner turns and the volume and track buttons are disabled
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            // The animator is built once, rotating 0 to 360 degrees forever, and restarted on
            // later calls.
            if (loadingAnimator == null) {
                loadingAnimator = ObjectAnimator.ofFloat(mCastLoading, "rotation", 0.0f, 360.0f);
                loadingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                loadingAnimator.start();
            } else {
                loadingAnimator.start();
            }
            mCastLoading.setVisibility(View.VISIBLE);
            mVolumeUp.setEnabled(false);
            mVolumeUp.setAlpha(0.5f);
            mVolumeDown.setEnabled(false);
            mVolumeDown.setAlpha(0.5f);
            mLast.setEnabled(false);
            mLast.setAlpha(0.5f);
            mNext.setEnabled(false);
            mNext.setAlpha(0.5f);
        } else {
            if (loadingAnimator != null) {
                // Cancelled but kept, so the next setLoading(true) restarts the same animator.
                loadingAnimator.cancel();
            }
            mCastLoading.setVisibility(View.GONE);
            mVolumeUp.setEnabled(true);
            mVolumeUp.setAlpha(1.0f);
            mVolumeDown.setEnabled(true);
            mVolumeDown.setAlpha(1.0f);
            mLast.setEnabled(true);
            mLast.setAlpha(1.0f);
            mNext.setEnabled(true);
            mNext.setAlpha(1.0f);
        }
    }
}
