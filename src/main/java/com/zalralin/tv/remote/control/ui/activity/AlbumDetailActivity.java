/*
 * Shows the photos of one album in a three-column grid and keeps a connection-status label in step
 * with events. init reads the album name from the launching intent and finds the matching album in
 * SharedRegistry.pendingItems by the last segment of its path. It copies that album's photos into
 * the photos list and hands the list to the adapter. Two EventBus handlers run on the main thread
 * and toggle the label: one on Wi-Fi state refreshes, the other on connect-status changes.
 */
package com.zalralin.tv.remote.control.ui.activity;

import org.greenrobot.eventbus.Subscribe;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.AlbumDetailAdapter;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.custom.RlvItemDecoration;

import app.dispatch.TaskDispatcher;

import java.util.ArrayList;

import event.ConnectStatusEvent;
import model.PhotoAlbum;
import event.RefreshEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.cast.remote.SharedRegistry;

public class AlbumDetailActivity extends BaseActivity {
    public static final int INITIAL_POSITION = 0;
    public AlbumDetailAdapter photoAdapter;
    @BindView(R.id.tx_photo_connect_status)
    TextView mConnectStatus;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.tv_title)
    TextView mTitle;
    /**
     * Raw list shared with the adapter; init fills it before the adapter is created, so the first
     * layout already shows the photos.
     */
    public final ArrayList photos = new ArrayList();

    @OnClick({R.id.iv_back})
    public void click(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(RefreshEvent refreshEvent) {
        // Only wifi_state refreshes matter. A disconnected value hides the label, and any other
        // value shows it only while the remote is connected.
        if (!refreshEvent.type.equals("wifi_state")) {
            return;
        }
        if (refreshEvent.value.equals("disconnected")) {
            this.mConnectStatus.setVisibility(View.GONE);
        } else if (BaseActivity.isRemoteConnected(this)) {
            this.mConnectStatus.setVisibility(View.VISIBLE);
        } else {
            this.mConnectStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_album_detail;
    }

    @Override
    public final void init() {
        // Sets the label from the current connection before any event arrives, because the
        // handlers react only to later changes.
        this.mConnectStatus.setVisibility(BaseActivity.isRemoteConnected(this) ? View.VISIBLE : View.GONE);
        // Without an intent nothing is bound and photoAdapter stays null.
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("name");
            this.mTitle.setText(stringExtra);
            getIntent().getIntExtra("count", -1);
            ArrayList<PhotoAlbum> albums = SharedRegistry.pendingItems;
            int index = 0;
            // Find the album whose folder name matches the requested name
            while (true) {
                if (index >= albums.size()) {
                    break;
                }
                PhotoAlbum photoAlbum = albums.get(index);
                String path = photoAlbum.path;
                // Compares only the text after the last slash, so /storage/DCIM/Camera matches
                // Camera, and a path with no slash is compared whole. Only the first match is
                // copied. A null name matches nothing and leaves the grid empty.
                if (path.substring(path.lastIndexOf("/") + 1).equals(stringExtra)) {
                    this.photos.addAll(photoAlbum.photos);
                    break;
                }
                index++;
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            RlvItemDecoration rlvItemDecoration = new RlvItemDecoration(this, 1.5f, 1.5f, 1.5f, 1.5f);
            this.mRvPhoto.addItemDecoration(rlvItemDecoration);
            this.mRvPhoto.setLayoutManager(gridLayoutManager);
            AlbumDetailAdapter albumDetailAdapter = new AlbumDetailAdapter(R.layout.item_photo, this.photos);
            this.photoAdapter = albumDetailAdapter;
            this.mRvPhoto.setAdapter(albumDetailAdapter);
            this.photoAdapter.setOnItemClickListener(new TaskDispatcher(3, this, stringExtra));
        }
    }

    @Override
    public final void initViews() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectStatusEvent connectStatusEvent) {
        this.mConnectStatus.setVisibility(connectStatusEvent.connected ? View.VISIBLE : View.GONE);
    }
}
