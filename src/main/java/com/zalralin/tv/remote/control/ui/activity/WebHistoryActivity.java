/*
 * Lists the saved website history and lets the user clear it, delete single entries or enter an
 * address in the edit text. `initViews` shows the Wi-Fi remote indicator and starts a background
 * `MultiTaskRunnable` with mode 8 and a `WebHistoryItemListener`. It builds an adapter over
 * `historyList`, routes item and delete-button clicks to new `WebHistoryItemListener` instances
 * and posts a `WebHistoryUiRunnable` to the edit text. `init` then attaches the editor action
 * listener. EventBus handlers on the main thread keep the indicator in step with connection and
 * Wi-Fi events.
 */
package com.zalralin.tv.remote.control.ui.activity;

import app.activity.helper.WebHistoryItemListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.WebsiteHistoryAdapter;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;

import event.ConnectStatusEvent;
import event.RefreshEvent;
import app.callbacks.ClearHistoryTask;
import app.dispatch3.MultiTaskRunnable;
import app.util2.ThreadUtils;
import app.util2.WebsiteRepository;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebHistoryActivity extends BaseActivity {
    public static final int NO_FLAG = 0;

    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.rv_history)
    RecyclerView mRvHistory;
    @BindView(R.id.iv_delete_website)
    ImageView mIvDeleteWebsite;
    @BindView(R.id.iv_wifi_remote_connect_status)
    ImageView mIvWifiRemoteConnectStatus;
    @BindView(R.id.et_website)
    ClearEditText mClearEditText;

    /**
     * The adapter holds this same list, so clearing it and calling `notifyDataSetChanged` empties
     * the screen without creating a new adapter.
     */
    public final ArrayList historyList = new ArrayList();
    public WebsiteHistoryAdapter historyAdapter;

    @OnClick({R.id.iv_back, R.id.iv_delete_website})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_delete_website:
                // The stored history is cleared on a background thread while the on-screen list
                // and header are cleared at once. The delete and header views are made invisible,
                // not gone, so the layout keeps its space.
                ThreadUtils.runInBackground(new ClearHistoryTask(3));
                historyList.clear();
                mIvDeleteWebsite.setVisibility(View.INVISIBLE);
                mTvHistory.setVisibility(View.INVISIBLE);
                if (historyAdapter != null) {
                    historyAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public final void initViews() {
        if (BaseActivity.isRemoteConnected(this)) {
            this.mIvWifiRemoteConnectStatus.setVisibility(View.VISIBLE);
        } else {
            this.mIvWifiRemoteConnectStatus.setVisibility(View.INVISIBLE);
        }

        WebHistoryItemListener listener = new WebHistoryItemListener(this);

        ArrayList websiteList = WebsiteRepository.websiteList;
        ThreadUtils.runInBackground(new MultiTaskRunnable(listener, 8));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        this.mRvHistory.setLayoutManager(manager);

        historyAdapter = new WebsiteHistoryAdapter(R.layout.item_pop_link, this.historyList);
        // Taps on an item's `delete_single_link` view go to the child click listener, not the item
        // click listener.
        historyAdapter.addChildClickViewIds(R.id.delete_single_link);
        mRvHistory.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickListener(new WebHistoryItemListener(WebHistoryActivity.this));
        historyAdapter.setOnItemChildClickListener(new WebHistoryItemListener(WebHistoryActivity.this));
        // Posting runs the task after the edit text has been attached and laid out.
        mClearEditText.post(new WebHistoryUiRunnable(this, 0));
    }

    @Override
    public final void init() {
        // Attached in `init`, which runs after `initViews` has set up the list that searches may
        // update.
        mClearEditText.setOnEditorActionListener(new SearchActionListener(this, 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(RefreshEvent event) {
        // A "disconnected" value hides the indicator immediately. Any other value re-checks
        // `isRemoteConnected` first.
        if (event.type.equals("wifi_state")) {
            if (event.value.equals("disconnected")) {
                this.mIvWifiRemoteConnectStatus.setVisibility(View.INVISIBLE);
            } else {
                this.mIvWifiRemoteConnectStatus.setVisibility(BaseActivity.isRemoteConnected(this) ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEvent(ConnectStatusEvent event) {
        mIvWifiRemoteConnectStatus.setVisibility(event.connected ? View.VISIBLE : View.INVISIBLE);
    }
}
