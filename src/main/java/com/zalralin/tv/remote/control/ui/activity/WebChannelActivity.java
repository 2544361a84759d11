/*
 * Shows a web page whose address comes from the intent extra "link", using an `AgentWeb` instance
 * placed inside `mflWeb`. `initViews` reads the address, and `init` shows it in the header and
 * loads it. `init` then attaches `webClient` and adjusts the `WebView` settings. The page uses a
 * custom progress indicator and an inflated error view. Going back posts an `ActivityExitEvent`
 * before the normal back handling.
 */
package com.zalralin.tv.remote.control.ui.activity;

import app.activity.helper.SilentWebViewClient;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;

import event.ActivityExitEvent;
import org.greenrobot.eventbus.EventBus;
import app.ui.web.CustomIndicator;

public class WebChannelActivity extends BaseActivity {
    @BindView(R.id.fl_web)
    FrameLayout mflWeb;
    @BindView(R.id.tv_website)
    TextView mTvWebSite;

    public AgentWeb agentWeb;
    /**
     * Null when the intent has no "link" extra. In that case `init` shows and loads a null
     * address.
     */
    public String link;
    /**
     * Created once with the activity and attached to the `WebView` after each load call in `init`.
     */
    public final SilentWebViewClient webClient = new SilentWebViewClient();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web_channel;
    }

    @Override
    public final void initViews() {
        if (getIntent() != null) {
            link = getIntent().getStringExtra("link");
        }
    }

    @OnClick(R.id.iv_back)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public final void init() {
        mTvWebSite.setText(link);
        String url = link;
        // Inflated on every `init` call. Returning when it is null skips both loading and the
        // settings.
        View mErrorView = LayoutInflater.from(this).inflate(R.layout.activity_web_error, null);
        if (mErrorView == null) return;

        // The first call builds `AgentWeb` and starts loading at once. Later calls reuse the
        // existing `WebView` and only load the address again.
        if (agentWeb == null) {
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mflWeb, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
                    .setCustomIndicator(new CustomIndicator(this))
                    .setMainFrameErrorView(mErrorView)
                    .setWebChromeClient(new WebChromeClient())
                    .createAgentWeb()
                    .ready()
                    .go(url);
        } else {
            agentWeb.getWebCreator().getWebView().loadUrl(url);
        }
        if (agentWeb == null) return;
        // Set after loading has started, so it replaces whatever client `AgentWeb` installed. The
        // settings below apply to this load and to later ones.
        agentWeb.getWebCreator().getWebView().setWebViewClient(webClient);
        WebSettings settings = agentWeb.getWebCreator().getWebView().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Cached copies are used whenever they exist, even if they are stale, and the network is
        // used only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    @Override
    public final void onBackPressed() {
        // The event is posted before `super` so that subscribers receive it before the back
        // navigation finishes this activity.
        EventBus.getDefault().post(new ActivityExitEvent());
        super.onBackPressed();
    }
}
