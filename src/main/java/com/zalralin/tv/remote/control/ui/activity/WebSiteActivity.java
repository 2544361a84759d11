package com.zalralin.tv.remote.control.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cast.remote.DiscountTimer;
import app.media.StreamInfo;
import app.ui.misc.RewardAdDialog;
import app.util2.AppUtils;
import app.util2.ThreadUtils;
import app.util2.WebsiteRepository;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;
import com.zalralin.tv.remote.control.ui.dialog.WebSiteRenameDialog;

import event.ConnectStatusEvent;
import event.RefreshEvent;
import media.MediaItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * In-app browser: loads the "link" extra in a WebView, saves the page as a favourite and casts a
 * stream found on it. Views are bound by WebSiteActivity_ViewBinding.
 */
public class WebSiteActivity extends BaseActivity {
    public static final int NO_FLAG = 0;

    public FrameLayout mflWeb;
    public ImageView mIvCast;
    public ImageView mVipLogo;
    public ClearEditText mEtWebsite;
    public ImageView mIvWifiRemoteConnectStatus;
    public ImageView mIvLast;
    public ImageView mIvNext;
    public ImageView mIvCollect;
    public ConstraintLayout mClBottom;
    public ImageView mIvRefresh;

    public WebView webView;
    /** The page the WebView shows; streams are kept only for this page. */
    public String currentUrl;
    /** Streams found on the current page; the first is cast. */
    public final ArrayList castStreams = new ArrayList();
    public final WebSiteListCallback listCallback = new WebSiteListCallback(this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_website;
    }

    @Override
    public final void initViews() {
        mIvWifiRemoteConnectStatus.setVisibility(BaseActivity.isRemoteConnected(this) ? View.VISIBLE : View.INVISIBLE);
        mVipLogo.setVisibility(AppUtils.isVipAvailable() || DiscountTimer.isCastUnlocked ? View.GONE : View.VISIBLE);
        // Casting stays off until a stream is found for the page.
        mIvCast.setEnabled(false);
        mIvCast.setAlpha(0.5f);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open in this view; the client keeps the toolbar in step and looks for streams.
        webView.setWebViewClient(new WebSiteViewClient(this));
        mflWeb.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final void init() {
        mEtWebsite.setOnEditorActionListener(new SearchActionListener(this, 1));
        loadUrl(getIntent().getStringExtra("link"));
    }

    /**
     * Loads what was typed or passed in; an address without a scheme is taken as https.
     */
    public final void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        url = url.trim();
        if (!url.contains("://")) {
            url = "https://" + url;
        }
        currentUrl = url;
        mEtWebsite.setText(url);
        webView.loadUrl(url);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_cast_logo:
                if (castStreams.isEmpty()) {
                    return;
                }
                // Without VIP the reward dialog comes first; its reward hides the VIP badge, here and on
                // later pages (DiscountTimer.isCastUnlocked).
                if (mVipLogo.getVisibility() == View.VISIBLE && !AppUtils.isVipAvailable()) {
                    new RewardAdDialog(this, "rewarded_for_cast", new ActivityCallbacks(this, 0)).show();
                    return;
                }
                StreamInfo stream = (StreamInfo) castStreams.get(0);
                MediaItem item = new MediaItem();
                item.url = stream.url;
                item.title = TextUtils.isEmpty(stream.title) ? currentUrl : stream.title;
                item.description = currentUrl;
                item.mimeType = "video/mp4";
                item.type = 2;
                Bundle bundle = new Bundle();
                bundle.putSerializable("intent_player_bean", item);
                bundle.putInt("page", 1);
                openActivity(CastControlActivity.class, bundle, false);
                break;
            case R.id.iv_last:
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;
            case R.id.iv_next:
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                break;
            case R.id.iv_collect:
                // A saved page offers deletion (via listCallback); an unsaved one asks for a name.
                if (mIvCollect.isSelected()) {
                    ThreadUtils.runInBackground(() -> WebsiteRepository.loadWebsites(listCallback));
                } else if (currentUrl != null) {
                    WebSiteRenameDialog.showDialog(this, currentUrl);
                }
                break;
            case R.id.img_refresh:
                webView.reload();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            mflWeb.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(RefreshEvent event) {
        // A deleted favourite clears the collect icon.
        if ("delWebsite".equals(event.type)) {
            mIvCollect.setSelected(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectStatusEvent event) {
        mIvWifiRemoteConnectStatus.setVisibility(event.connected ? View.VISIBLE : View.INVISIBLE);
    }
}
