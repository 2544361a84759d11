/*
 * Shows the cast music list, lets the user filter it, and drives a mini play bar that controls
 * playback on the connected TV. init takes the list from WebsiteRepository and starts
 * LoadMusicTask when it is empty; updateListVisibility builds the adapter once items exist. The
 * play bar buttons in onViewClicked move currentIndex and selectedIndex through deviceList, cast
 * the chosen MediaItem, send RokuApi key codes and post PlayerUpdateEvent. Play state is shared
 * through AppUiUtils.adManager and CastControlActivity's static timerPaused and hideTimer.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.zalralin.tv.remote.control.adapter.MusicAdapter;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import analytics.BaseApplication;
import app.cast.remote.CastMediaHelper;
import app.ui.misc.LoadingVideoDialog;
import event.ConnectStatusEvent;
import event.MediaEvent;
import media.MediaItem;
import event.PlayStateEvent;
import event.PlayerUpdateEvent;
import event.RefreshEvent;
import app.activity.helper.LoadMusicTask;
import app.activity.helper.TimeoutTask;
import tv.remote.net.RokuApi;
import app.remote3.RokuRemote;
import app.remote.socket.RemoteSocketManager;
import analytics.EventTracker;
import app.ui.AppUiUtils;
import app.util2.AppUtils;
import app.util2.ToastUtils;
import app.util2.WebsiteRepository;

public class MusicListActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rv_music)
    RecyclerView rvMusic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tx_connect_status)
    TextView mConnectStatus;

    public LoadingVideoDialog castHelper;
    /**
     * Position of the current track in deviceList, moved by the last and next buttons and copied
     * into selectedIndex after each press.
     */
    public int currentIndex;

    @BindView(R.id.music_title)
    TextView musicTitle;
    @BindView(R.id.cl_play_bar)
    ConstraintLayout clPlayBar;
    @BindView(R.id.audio_play_pause)
    ImageView audioPlayPause;

    /**
     * After init this refers to the same list object as WebsiteRepository.websiteList. Search
     * filtering never changes it, so clearing the query restores every item.
     */
    public ArrayList musicList = new ArrayList<>();
    public MusicAdapter musicAdapter;
    public static final int defaultIndex = 0;

    /**
     * Cancels and clears the hide timer shared with CastControlActivity. Nulling it lets
     * startTimer build a fresh Timer, since a cancelled java.util.Timer cannot accept new tasks.
     */
    public static void cancelTimer() {
        if (CastControlActivity.hideTimer != null) {
            CastControlActivity.hideTimer.cancel();
            CastControlActivity.hideTimer = null;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_music_list;
    }


    @Override
    public final void initViews() {
        EventTracker.logEvent("cast_music_list_display");
        // Connection state is checked once here and logged; later changes arrive through
        // RefreshEvent and ConnectStatusEvent.
        if (RokuApi.isConnected()) {
            EventTracker.logEventValue("cast_music_connect_status", "connected");
            mConnectStatus.setVisibility(View.VISIBLE);
        } else {
            EventTracker.logEventValue("cast_music_connect_status", "disconnected");
            mConnectStatus.setVisibility(View.GONE);
        }
        tvTitle.setText(R.string.music);
        etSearch.addTextChangedListener(this);

        // The play bar appears only when a current item exists and its MIME type starts with
        // "audio", so an image or video item leaves it hidden.
        if (AppUiUtils.adManager != null
                && AppUiUtils.adManager.mimeType.startsWith("audio") ) {
            clPlayBar.setVisibility(View.VISIBLE);
            musicTitle.setText(AppUiUtils.adManager.title);
        } else {
            clPlayBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void init() {
        castHelper = LoadingVideoDialog.createAndShow(this);
        musicList = WebsiteRepository.websiteList;

        // An empty list means nothing is loaded yet, so LoadMusicTask is started; otherwise the
        // list is shown at once.
        if (musicList.isEmpty()) {
            new LoadMusicTask(this).execute();
        } else {
            updateListVisibility();
        }
    }

    public final void updateListVisibility() {
        // An empty list shows the placeholder and removes the list with GONE. A non-empty list
        // gets a new vertical LinearLayoutManager and a new MusicAdapter on each call, replacing
        // any earlier adapter, with ItemClickHandler index 1 handling taps.
        if (musicList.isEmpty()) {
            ivEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.VISIBLE);
            rvMusic.setVisibility(View.GONE);
        } else {
            ivEmpty.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
            rvMusic.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            rvMusic.setLayoutManager(layoutManager);
            musicAdapter = new MusicAdapter(R.layout.item_music, null);
            rvMusic.setAdapter(musicAdapter);
            musicAdapter.setList(musicList);
            musicAdapter.setOnItemClickListener(new ItemClickHandler(this, 1));
        }

    }

    @OnClick({R.id.et_search, R.id.iv_back, R.id.music_title, R.id.audio_play_pause, R.id.audio_last,
            R.id.audio_next, R.id.audio_power})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                return;
            case R.id.et_search:
                EventTracker.logEvent("cast_music_list_search_click");
                break;
            case R.id.music_title:
                WifiRemoteActivity.autoReconnectEnabled = true;
                Intent intent = new Intent(MusicListActivity.this, CastControlActivity.class);
                intent.putExtra("page", 2);
                intent.putExtra("position", -1);
                intent.putExtra("intent_player_bean", AppUiUtils.adManager);
                startActivity(intent);
                break;
            case R.id.audio_play_pause:
                // When connected and the shared timerPaused flag is set, only the icon is reset
                // and key code 11 is sent; the early return leaves isFirstLaunch unchanged.
                // Otherwise the button's selected state toggles playback locally before key code 4
                // is sent.
                if (RokuApi.isConnected()) {
                    mConnectStatus.setVisibility(View.VISIBLE);
                    if (CastControlActivity.timerPaused) {
                        audioPlayPause.setImageResource(R.drawable.media_play_pause);
                        RokuApi.sendKeyCode(11);
                        return;
                    }

                    if (audioPlayPause.isSelected()) {
                        stopPlayback();

                    } else {
                        startPlayback();
                    }
                    RokuApi.sendKeyCode(4);
                } else {
                    stopPlayback();
                    mConnectStatus.setVisibility(View.GONE);
                    ToastUtils.showToast(MusicListActivity.this, R.string.device_no_connect);
                }
                // isFirstLaunch mirrors the selected state so updatePlayPauseState can restore the
                // button on resume or on events.
                isFirstLaunch = audioPlayPause.isSelected();
                break;
            case R.id.audio_last:
                // Play mode is read from settings with 1 as the default; only mode 2 is handled
                // differently.
                int playMode = (int) AppUtils.getSetting(BaseApplication.appContext, "play_mode", 1);
                // Navigation needs at least two tracks, because the random loop below needs
                // another index to stop. Unlike the next button, this branch does not check the
                // connection.
                if (deviceList.size() > 1) {
                    // play mode 2 picks a different random track
                    if (playMode == 2) {
                        // Random mode draws until the index differs from the current one. For
                        // example, with 3 tracks at index 1, draws of 1 repeat until another index
                        // comes up.
                        int precurrentIndex = currentIndex;
                        while (currentIndex == precurrentIndex) {
                            currentIndex = WebsiteRepository.randomIndex(deviceList.size());
                        }
                        musicTitle.setText(((MediaItem) deviceList.get(currentIndex)).title);
                        AppUiUtils.adManager = (MediaItem) deviceList.get(currentIndex);
                        CastMediaHelper.castMedia((MediaItem) deviceList.get(currentIndex));
                    } else {
                        if (AppUiUtils.adManager != null) {
                            // Previous wraps around: it takes the current item's position minus
                            // one, or the last index when at 0 or when the item is absent (indexOf
                            // gives -1). With 5 tracks, 0 becomes 4 and 3 becomes 2. With no
                            // current item, currentIndex keeps its old value.
                            currentIndex = deviceList.indexOf(AppUiUtils.adManager);
                            if (currentIndex > 0) {
                                currentIndex = currentIndex - 1;
                            } else {
                                currentIndex = deviceList.size() - 1;
                            }
                        }
                        selectedIndex = currentIndex;
                        AppUiUtils.adManager = (MediaItem) deviceList.get(selectedIndex);
                        musicTitle.setText(AppUiUtils.adManager.title);
                        CastMediaHelper.castMedia(AppUiUtils.adManager);
                    }
                    startPlayback();
                }
                // selectedIndex follows currentIndex and PlayerUpdateEvent is posted even with
                // fewer than two tracks, so subscribers refresh in every case.
                selectedIndex = currentIndex;
                EventBus.getDefault().post(new PlayerUpdateEvent());
                break;
            case R.id.audio_next:
                playMode = (int) AppUtils.getSetting(BaseApplication.appContext, "play_mode", 1);
                if (RokuApi.isConnected()) {
                    mConnectStatus.setVisibility(View.VISIBLE);
                    if (deviceList.size() > 1) {
                        // play mode 2 picks a different random track
                        if (playMode == 2) {
                            int precurrentIndex = currentIndex;
                            while (currentIndex == precurrentIndex) {
                                currentIndex = WebsiteRepository.randomIndex(deviceList.size());
                            }
                            musicTitle.setText(((MediaItem) deviceList.get(currentIndex)).title);
                            AppUiUtils.adManager = (MediaItem) deviceList.get(currentIndex);
                            CastMediaHelper.castMedia((MediaItem) deviceList.get(currentIndex));

                        } else {
                            if (AppUiUtils.adManager != null) {
                                // Next wraps the other way: indexOf plus one, or back to 0 past
                                // the end. An item missing from deviceList gives -1 + 1 = 0, so
                                // the first track plays. With 3 tracks at index 2, the result 3 is
                                // out of range and becomes 0.
                                currentIndex = deviceList.indexOf(AppUiUtils.adManager) + 1;
                                if (currentIndex < deviceList.size()) {
                                    AppUiUtils.adManager = (MediaItem) deviceList.get(currentIndex);
                                } else {
                                    currentIndex = 0;
                                    AppUiUtils.adManager = (MediaItem) deviceList.get(0);
                                }
                            }
                            if (AppUiUtils.adManager != null) {
                                musicTitle.setText(AppUiUtils.adManager.title);
                                CastMediaHelper.castMedia(AppUiUtils.adManager);
                            }

                        }
                    }
                    // startPlayback runs whenever the device is connected, including with a single
                    // track, so the bar shows playing even when nothing new was cast.
                    startPlayback();
                } else {
                    mConnectStatus.setVisibility(View.GONE);
                    ToastUtils.showToast(MusicListActivity.this, R.string.device_no_connect);
                }
                selectedIndex = currentIndex;
                EventBus.getDefault().post(new PlayerUpdateEvent());
                break;
            case R.id.audio_power:
                // selectedIndex is cleared before notifyDataSetChanged so the adapter redraws with
                // no highlighted row.
                selectedIndex = -1;
                if (musicAdapter != null) {
                    musicAdapter.notifyDataSetChanged();
                }
                if (RokuApi.isConnected()) {
                    mConnectStatus.setVisibility(View.VISIBLE);
                    // Key code 10 is sent and the hide timer cancelled only while connected; the
                    // local state below is reset either way.
                    RokuApi.sendKeyCode(10);

                    cancelTimer();
                } else {
                    mConnectStatus.setVisibility(View.GONE);
                    ToastUtils.showToast(MusicListActivity.this, R.string.device_no_connect);
                }
                // Clearing the shared current item ends the session for every screen that reads
                // AppUiUtils.adManager. Because selectedIndex is already -1, stopPlayback only
                // updates the button and the timer.
                AppUiUtils.adManager = null;
                selectedIndex = -1;
                stopPlayback();
                clPlayBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Marks playback as running in the shared flag and drops any pending timer. It then schedules
     * a one-shot TimeoutTask one second later on a new Timer, unless the socket manager and
     * RokuRemote are both connected or RokuService reports company channel cast, in which case no
     * timer starts.
     */
    public final void startTimer() {
        CastControlActivity.timerPaused = false;
        cancelTimer();

        if ((((RemoteSocketManager) RemoteSocketManager.getInstance()).isConnected() && RokuRemote.connected) || RokuService.isUseCompanyChannelCast()) {
            return;
        }

        CastControlActivity.hideTimer = new Timer();
        CastControlActivity.hideTimer.schedule(new TimeoutTask(this, 1), 1000);
    }

    public final void startPlayback() {
        // Sets the button and isFirstLaunch to playing, restarts the timer, and redraws only the
        // selected row when selectedIndex lies within the adapter data; -1 or an out-of-range
        // index redraws nothing.
        isFirstLaunch = true;
        audioPlayPause.setSelected(true);
        startTimer();
        if (selectedIndex >= 0 && selectedIndex < musicAdapter.getData().size()) {
            musicAdapter.notifyItemChanged(selectedIndex);
        }
    }

    public final void stopPlayback() {
        // Mirrors startPlayback for the stopped state. It cancels the timer but leaves the shared
        // timerPaused flag as it was.
        isFirstLaunch = false;
        audioPlayPause.setSelected(false);
        cancelTimer();
        if (selectedIndex >= 0 && selectedIndex < musicAdapter.getData().size()) {
            musicAdapter.notifyItemChanged(selectedIndex);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resyncs the button with shared play state that may have changed while another screen was
        // in front.
        updatePlayPauseState();
    }

    @Override
    public final void onPause() {
        super.onPause();
        etSearch.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {


        // Builds a fresh filtered list from the full musicList on each edit. An empty query keeps
        // every item; otherwise an item matches if its title or author contains the query, both
        // lowercased in the default locale. For example, the query "AB" matches the title "Abba".
        ArrayList arrayList = new ArrayList();
        if (TextUtils.isEmpty(s)) {
            arrayList.addAll(musicList);
        } else {
            Iterator it = musicList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                MediaItem musicBean = (MediaItem) it.next();
                if (musicBean.title.toLowerCase(Locale.getDefault()).contains(s.toString().toLowerCase(Locale.getDefault()))) {
                    arrayList.add(musicBean);
                } else if (musicBean.author.toLowerCase(Locale.getDefault()).contains(s.toString().toLowerCase(Locale.getDefault()))) {
                    arrayList.add(musicBean);
                }
            }
        }
        // When nothing matches, the list is hidden with INVISIBLE rather than GONE, so the layout
        // keeps its size while the placeholder shows.
        if (arrayList.size() > 0) {
            rvMusic.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.INVISIBLE);
            ivEmpty.setVisibility(View.INVISIBLE);
        } else {
            rvMusic.setVisibility(View.INVISIBLE);
            tvEmpty.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.VISIBLE);
        }
        // Before the list has loaded there is no adapter, so the filter result is discarded.
        if (musicAdapter != null) {
            musicAdapter.setList(arrayList);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The hide timer is static and shared, so it is cancelled here to stop it firing after
        // this screen is gone.
        cancelTimer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(RefreshEvent event) {
        // Only wifi_state events matter. A "disconnected" value hides the status outright; any
        // other value re-checks RokuApi before showing it.
        if (event.type.equals("wifi_state")) {
            if (event.value.equals("disconnected")) {
                EventTracker.logEventValue("cast_music_connect_status", "disconnected");
                mConnectStatus.setVisibility(View.GONE);
            } else if (RokuApi.isConnected()) {
                EventTracker.logEventValue("cast_music_connect_status", "connected");
                mConnectStatus.setVisibility(View.VISIBLE);
            } else {
                EventTracker.logEventValue("cast_music_connect_status", "disconnected");
                mConnectStatus.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayStateEvent event) {
        updatePlayPauseState();
    }

    public final void updatePlayPauseState() {
        // audioPlayPause is null before binding and after unbind, and this runs from onResume and
        // from events, hence the check. The icon follows timerPaused, and the selected state
        // follows isFirstLaunch.
        if (audioPlayPause != null) {
            if (CastControlActivity.timerPaused) {
                audioPlayPause.setImageResource(R.drawable.small_play_end);
            } else {
                audioPlayPause.setImageResource(R.drawable.media_play_pause);
            }
            audioPlayPause.setSelected(isFirstLaunch);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(MediaEvent event) {
        // Events that arrive while the activity is finishing are ignored, and events without an
        // action cause no refresh.
        if (isFinishing()) {
            return;
        }
        if (event != null && event.action != null) {
            updatePlayPauseState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectStatusEvent event) {
        mConnectStatus.setVisibility(event.connected ? View.VISIBLE : View.GONE);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEvent(T event) {
        if(event instanceof PlayerUpdateEvent){
            if (AppUiUtils.adManager != null) {
                if (AppUiUtils.adManager != null && AppUiUtils.adManager.mimeType.toLowerCase().contains("image")) {
                    clPlayBar.setVisibility(View.GONE);
                } else {
                    clPlayBar.setVisibility(View.VISIBLE);
                    musicTitle.setText(AppUiUtils.adManager.title);
                }
                if (AppUiUtils.adManager.mimeType.startsWith("audio")) {
                    selectedIndex = musicList.indexOf(AppUiUtils.adManager);
                    if (musicAdapter != null) {
                        musicAdapter.notifyDataSetChanged();
                    }
                }

            }else{
                if (musicAdapter != null) {
                    musicAdapter.notifyDataSetChanged();
                }
                clPlayBar.setVisibility(View.GONE);
            }
        }
    }
}
