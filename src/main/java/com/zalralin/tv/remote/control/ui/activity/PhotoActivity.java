/*
 * Photo screen with two tabs in a ViewPager2, all photos at index 0 and albums at index 1.
 * initViews sets the connection label from RokuApi.isConnected and registers
 * PhotoPageChangeListener with this activity. Tapping a tab label calls selectTab to move the
 * indicator and restyle the labels, then moves the pager. Two EventBus subscribers on the main
 * thread keep the connection label current, one for ConnectStatusEvent and one for RefreshEvent
 * messages of type "wifi_state".
 */
package com.zalralin.tv.remote.control.ui.activity;

import org.greenrobot.eventbus.Subscribe;
import app.activity.helper.PhotoPageChangeListener;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.PhotoPagerAdapter;
import com.zalralin.tv.remote.control.common.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import analytics.EventTracker;
import event.ConnectStatusEvent;
import event.RefreshEvent;
import tv.remote.net.RokuApi;

public class PhotoActivity extends BaseActivity {
    /**
     * selectTab treats any index other than this one as the album tab.
     */
    public static final int TAB_ALL_PHOTOS = 0;
    @BindView(R.id.tv_all_photo_select)
    TextView mTvAllPhotoSelect;
    @BindView(R.id.tv_album_select)
    TextView mTvAlbumSelect;
    @BindView(R.id.pager_photo_tab)
    ViewPager2 mPagerPhoto;
    @BindView(R.id.tx_photo_connect_status)
    TextView mConnectStatus;
    @BindView(R.id.indicator_photo_tab)
    View mTabIndicator;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public final void initViews() {
        // The label's initial visibility and the logged status both come from one connection
        // check.
        if (RokuApi.isConnected()) {
            EventTracker.logEventValue("cast_photo_connect_status", "connected");
            mConnectStatus.setVisibility(View.VISIBLE);
        } else {
            EventTracker.logEventValue("cast_photo_connect_status", "disconnected");
            mConnectStatus.setVisibility(View.GONE);
        }

        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this);
        mPagerPhoto.setAdapter(adapter);
        // The page-change listener is given the activity itself.
        mPagerPhoto.registerOnPageChangeCallback(new PhotoPageChangeListener(this));
    }

    @Override
    public final void init() {

    }

    @OnClick({R.id.iv_back, R.id.tv_all_photo_select, R.id.tv_album_select})
    public void click(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_back) {
            onBackPressed();
        } else if (vId == R.id.tv_album_select) {
            EventTracker.logEvent("cast_photo_album_display");
            // selectTab runs before setCurrentItem, so the indicator and bold label change in the
            // same tap that moves the pager.
            selectTab(1);
            mPagerPhoto.setCurrentItem(1);
        } else if (vId == R.id.tv_all_photo_select) {
            EventTracker.logEvent("cast_photo_all_photo_display");
            selectTab(0);
            mPagerPhoto.setCurrentItem(0);
        }
    }

    /**
     * Moves the indicator by constraining both its start and end to the chosen label, so it spans
     * that label's width; index 1 binds it to the album label and bolds that label.
     * setLayoutParams is called afterwards so the changed constraints trigger a new layout pass.
     */
    public final void selectTab(int index) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTabIndicator.getLayoutParams();

        if (index == TAB_ALL_PHOTOS) {
            params.startToStart = mTvAllPhotoSelect.getId();
            params.endToEnd = mTvAllPhotoSelect.getId();
            mTvAllPhotoSelect.setTypeface(null, Typeface.BOLD);
            mTvAlbumSelect.setTypeface(null, Typeface.NORMAL);
        } else {
            params.startToStart = mTvAlbumSelect.getId();
            params.endToEnd = mTvAlbumSelect.getId();
            mTvAlbumSelect.setTypeface(null, Typeface.BOLD);
            mTvAllPhotoSelect.setTypeface(null, Typeface.NORMAL);
        }
        mTabIndicator.setLayoutParams(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectStatusEvent event) {
        // Skips view updates once the activity is finishing.
        if (isFinishing()) return;
        mConnectStatus.setVisibility(event.connected ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(RefreshEvent msg) {
        if (isFinishing()) return;
        // Only "wifi_state" messages are handled; msg.type must be non-null because equals is
        // called on it.
        if (msg.type.equals("wifi_state")) {
            // "disconnected" hides the label without checking the connection; any other value
            // re-queries isConnected and logs the result.
            if (msg.value.equals("disconnected")) {
                EventTracker.logEventValue("cast_photo_connect_status", "disconnected");
                mConnectStatus.setVisibility(View.GONE);
            } else {
                if (RokuApi.isConnected()) {
                    EventTracker.logEventValue("cast_photo_connect_status", "connected");
                    mConnectStatus.setVisibility(View.VISIBLE);
                } else {
                    EventTracker.logEventValue("cast_photo_connect_status", "disconnected");
                    mConnectStatus.setVisibility(View.GONE);
                }
            }
        }
    }
}
