/*
 * Runs the home screen. It lists saved remotes read from the LitePal table of RemoteInfoBean in a
 * RecyclerView and opens a side drawer with feedback, store, privacy, share and premium entries. A
 * banner ad area is shown or hidden depending on AppUtils.isVipAvailable. onCreate initializes
 * ads, may open the pay page on one launch count, and registers a connectivity receiver that
 * onDestroy unregisters. Main-thread RefreshEvents for renames, deletions, name changes and
 * premium status reload the list and the banner state, while the static trackDisplayOnResume flag
 * decides whether onResume logs the display event.
 */
package com.zalralin.tv.remote.control.ui.activity;


import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.wrapper.AdWrapper;
import butterknife.BindView;
import butterknife.OnClick;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.adapter.RemoteAdapter;
import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.common.BaseActivity;

import app.actions.DialogClickListener;
import app.activity.helper.BottomInsetsListener;
import app.activity.helper.ConnectivityReceiver;
import app.activity.helper.MainActivityCallbacks;
import manager.AdsInitializer;
import analytics.EventTracker;
import app.callbacks.ClearHistoryTask;
import app.cast.remote.SharedRegistry;
import dialogs.AppDialog;
import dialogs.DialogBuilder;
import app.dispatch2.DispatchRunnable2;
import event.RefreshEvent;
import app.listeners.Callback2;
import app.util.MessagingUtils;
import app.util2.AppUtils;
import app.util2.ScaleTouchListener;
import app.util2.ThreadUtils;
import app.util2.WebsiteRepository;
import app.web.PrivacyPolicyWebView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 主页
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity implements Callback2 {

    @BindView(R.id.iv_main_crown)
    ImageView mCrown;

    @BindView(R.id.group_main_empty_lay)
    Group mGroupEmptyLay;

    @BindView(R.id.rlv_main_remote)
    RecyclerView mRlvRemote;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayRoot;

    @BindView(R.id.drawer_main)
    ConstraintLayout mDrawerLay;

    @BindView(R.id.iv_main_add)
    ImageView mAddRemote;

    @BindView(R.id.main_banner)
    FrameLayout mFlBannerRoot;

    @BindView(R.id.iv_main_top_bg)
    ImageView mIvMainTopBg;
    public NetworkInfo networkInfo = null;
    public ConnectivityManager connectivityManager;
    public long lastSyncTime = 0L;
    public long lastUpdateTime = 0L;
    public RemoteAdapter remoteAdapter;
    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired,
     * because unregisterReceiver throws for a receiver that is not registered.
     */
    public final ConnectivityReceiver networkReceiver = new ConnectivityReceiver(this, 1);
    /**
     * Static, so it is shared by every instance and survives recreation of the activity. onCreate
     * clears it when it opens the pay page at launch, and onRestart sets it again.
     */
    public static boolean trackDisplayOnResume = true;

    @OnClick({R.id.iv_main_add, R.id.iv_main_crown, R.id.iv_main_drawer, R.id.iv_main_add_wifi})
    public void click(View view) {
        // The crown and drawer buttons first start a ClearHistoryTask in the background, each with
        // its own argument, and then do their visible work.
        switch (view.getId()) {
            case R.id.iv_main_add:
                EventTracker.logEventWithValue("remote_main_btn_click", "add_wifi_remote");
                startActivity(new Intent(this, ChooseWifiRemoteActivity.class));
                break;
            case R.id.iv_main_crown:
                ThreadUtils.runInBackground(new ClearHistoryTask(2));
                MessagingUtils.logPremiumOrigin("main_top_right");
                openActivity(PayPageActivity.class, null, false);
                break;
            case R.id.iv_main_drawer:
                ThreadUtils.runInBackground(new ClearHistoryTask(1));
                // START is the same edge the drawer is opened from. The open
                // event is logged only when the drawer was closed.
                if (!mDrawerLayRoot.isDrawerOpen(Gravity.START)) {
                    EventTracker.logEvent("main_drawer_display");
                    mDrawerLayRoot.openDrawer(Gravity.START);
                }
                break;
            case R.id.iv_main_add_wifi:
                EventTracker.logEventWithValue("no_remote_main_btn_click", "add_wifi_remote");
                Bundle bundle = new Bundle();
                // The empty-state add button passes function and page of 1 and an empty ip to the
                // chooser. The top add button starts the same chooser with no extras.
                bundle.putInt("function", 1);
                bundle.putInt("page", 1);
                bundle.putString("ip", "");
                openActivity(ChooseWifiRemoteActivity.class, bundle, false);
                break;
        }
    }

    @OnClick({R.id.iv_drawer_feedback_bg, R.id.iv_drawer_more_bg, R.id.iv_drawer_privacy_bg
            , R.id.iv_drawer_share_bg, R.id.iv_drawer_vip_bg})
    public void drawerClick(View view) {
        switch (view.getId()) {
            case R.id.iv_drawer_feedback_bg:
                String string = getString(R.string.app_name);
                // SENDTO with a bare mailto URI limits the choice to apps that handle email. The
                // subject is the app name followed by the installed version code.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
                String sb1 = "Brightfield Labs: " + string + ",version:";
                PackageInfo packageInfo = null;
                try {
                    packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 16384);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent.putExtra("android.intent.extra.SUBJECT", sb1 + packageInfo.versionCode);
                // The body starts with the device model and SDK level joined by an underscore,
                // then CRLF and a prompt: a model "X1" on SDK 33 gives "X1_33\r\nMy Feedback:".
                intent.putExtra(
                        "android.intent.extra.TEXT",
                        Build.MODEL + "_" + Build.VERSION.SDK_INT + "\r\n" + "My Feedback:");

                // startActivity throws when no app can handle the intent; in that case a toast is
                // shown instead.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, R.string.usoul_string_email_not_install, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_drawer_more_bg:
                try {
                    // The market URI opens a store search for the publisher. An
                    // ActivityNotFoundException, thrown when no store app is installed, is
                    // reported with a toast.
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Brightfield Labs"));
                    startActivity(intent2);
                } catch (ActivityNotFoundException anf) {
                    Toast.makeText(this, R.string.install_google_play, Toast.LENGTH_LONG).show();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_drawer_privacy_bg:
                Context cxt;
                // From API 23 the activity itself is the web view's context; on older levels a
                // context built from an empty Configuration is used instead.
                if (Build.VERSION.SDK_INT >= 23) {
                    cxt = this;
                } else {
                    cxt = this.createConfigurationContext(new Configuration());
                }
                PrivacyPolicyWebView webView = new PrivacyPolicyWebView(cxt);
                DialogBuilder builder = new DialogBuilder(this);
                builder.customView(webView);
                builder.positiveText = getText(R.string.usoul_string_close);
                // Both buttons get the same listener type and argument, and the builder turns off
                // cancelling by back and by touching outside.
                builder.positiveListener = new DialogClickListener(webView, 2);
                builder.negativeListener = new DialogClickListener(webView, 2);
                builder.cancelable = false;
                builder.canceledOnTouchOutside = false;
                AppDialog privacyPolicyDialog = new AppDialog(builder);
                // positiveButton is read after the AppDialog constructor and before show, to set
                // black button text on a white window background.
                privacyPolicyDialog.positiveButton.setTextColor(Color.BLACK);
                privacyPolicyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                privacyPolicyDialog.show();
                break;
            case R.id.iv_drawer_share_bg:
                String shareMsg = getString(R.string.share_msg);
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.getApplicationInfo().loadLabel(this.getPackageManager()));
                    // The text is the share message, a blank line, the store link ending in this
                    // package name, and trailing blank lines. Any exception is only printed.
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            shareMsg + "\n\n" + "https://play.google.com/store/apps/details?id=" + this.getPackageName() + " \n\n");
                    // createChooser lets the user pick a target app under the title "Share to".
                    startActivity(Intent.createChooser(shareIntent, "Share to"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_drawer_vip_bg:
                EventTracker.logEvent("main_drawer_go_for_premium_click");
                MessagingUtils.logPremiumOrigin("drawer");
                openActivity(PayPageActivity.class, null, false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(RefreshEvent event) {
        // Any of these five event types triggers a reload: the banner state is refreshed and the
        // whole RemoteInfoBean table replaces the adapter list. The action field is not checked.
        if (event.type.equals("event_rename") || event.type.equals("event_delete") || event.type.equals("device_name") || event.type.equals("ir_remote_name")
                || event.type.equals("event_vip")) {
            updateBannerVisibility();
            ArrayList websiteList = WebsiteRepository.websiteList;
            List<RemoteInfoBean> dbList = LitePal.findAll(RemoteInfoBean.class);
            // The list is not replaced while the activity is finishing.
            if (!isFinishing()) {
                if (null != remoteAdapter) {
                    remoteAdapter.setList(dbList);
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initViews() {
        updateBannerVisibility();

        ViewGroup.LayoutParams layoutParams = mDrawerLay.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The drawer takes about 82% of the screen width, truncated to whole pixels: 1080 px gives
        // 888 and 720 px gives 592.
        layoutParams.width = (int) (dm.widthPixels * 0.82222223f);
        mDrawerLay.setLayoutParams(layoutParams);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRlvRemote.setLayoutManager(layoutManager);
        remoteAdapter = new RemoteAdapter();
        mRlvRemote.setAdapter(remoteAdapter);
        // Row clicks and child-view clicks are both handled by MainActivityCallbacks, each through
        // a separate instance.
        remoteAdapter.setOnItemClickListener(new MainActivityCallbacks(this));
        remoteAdapter.setOnItemChildClickListener(new MainActivityCallbacks(this));

        ArrayList websiteList = WebsiteRepository.websiteList;
        // This is the same load as in eventMsg, so the list shows the current database rows as
        // soon as the views exist.
        List<RemoteInfoBean> dbList = LitePal.findAll(RemoteInfoBean.class);
        if (!isFinishing()) {
            if (null != remoteAdapter) {
                remoteAdapter.setList(dbList);
            }
        }

        AppUtils.isVipAvailable();

        // Press feedback for the add button
        View[] views = {mAddRemote};
        // pressedScale is set to 1.15 before the listener is attached to the add button.
        ScaleTouchListener scaleListener = new ScaleTouchListener();
        scaleListener.pressedScale = 1.15F;
        View addView = views[0];
        if (addView != null) {
            addView.setOnTouchListener(scaleListener);
        }
    }

    public final void updateBannerVisibility() {
        // The add button is hidden every time the banner state is refreshed, whatever the premium
        // status.
        mAddRemote.setVisibility(View.GONE);
        // Premium users get no banner, a fully opaque top image and no crown. Others get the
        // banner container with the ad view attached, the top image at 30% opacity, and the crown
        // that opens the pay page.
        if (AppUtils.isVipAvailable()) {
            mFlBannerRoot.setVisibility(View.GONE);
            mIvMainTopBg.setAlpha(1.0f);
            mCrown.setVisibility(View.GONE);
        }else {
            mFlBannerRoot.setVisibility(View.VISIBLE);
            AdWrapper.getInstance().attachView(mFlBannerRoot);
            mIvMainTopBg.setAlpha(0.3f);
            mCrown.setVisibility(View.VISIBLE);
        }


        // After the visibility change, a DispatchRunnable2 for this activity runs on a background
        // thread.
        ThreadUtils.runInBackground(new DispatchRunnable2(this, 20));
    }

    @Override
    public final void init() {
    }

    @Override
    public final void onBackPressed() {
        // Back finishes the activity directly and does not call the superclass handling.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Ads are prepared and initialized before super.onCreate runs.
        AdsInitializer.prepare();
        AdsInitializer.initialize(this, new MainActivityCallbacks(this));
        // The pay page opens only for non-premium users when app_start_num is exactly 3; a value
        // of 2 or 4 skips it. Turning trackDisplayOnResume off keeps the main display event from
        // being logged while that pay page is in front.
        if (!AppUtils.isVipAvailable() && MessagingUtils.getPrefInt(this, "app_start_num", 0) == 3) {
            MessagingUtils.logPremiumOrigin("splash");
            Bundle bundle = new Bundle();
            bundle.putInt("page", 1);
            openActivity(PayPageActivity.class, bundle, false);
            trackDisplayOnResume = false;
        }
        super.onCreate(savedInstanceState);
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        IntentFilter intentFilter = new IntentFilter();
        // Listens for the connectivity change broadcast. The receiver is registered at runtime, so
        // it is active only while this activity has it registered.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, intentFilter);

        // Only above API 34 is a BottomInsetsListener set on the root view.
        if (Build.VERSION.SDK_INT > 34) {
            View root = findViewById(R.id.mainRoot);
            ViewCompat.setOnApplyWindowInsetsListener(root, new BottomInsetsListener());

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != networkReceiver) {
            unregisterReceiver(networkReceiver);
        }
        // start_count is written only while it is 0, so the first destroy stores 1 and later
        // destroys leave it at 1.
        int startCount = (int) AppUtils.getSetting(this, "start_count", 0);
        if (startCount == 0) {
            startCount++;
            AppUtils.putSetting(this, "start_count", startCount);
        }

        // Clears state held in statics of other classes: the selected index returns to -1, the
        // CastControlActivity hide timer is cancelled and dropped, and SharedRegistry's cached
        // items and subscribers are emptied.
        BaseActivity.selectedIndex = -1;
        if (CastControlActivity.hideTimer != null) {
            CastControlActivity.hideTimer.cancel();
            CastControlActivity.hideTimer = null;
        }
        SharedRegistry.cachedItems.clear();
        SharedRegistry.subscribers.clear();
        connectivityManager = null;
        networkInfo = null;
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Turns logging back on when the activity returns after being stopped, for example after
        // the pay page opened at launch.
        trackDisplayOnResume = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs main_display on each resume, unless onCreate turned the flag off for the
        // launch-time pay page.
        if (trackDisplayOnResume) {
            EventTracker.logEvent("main_display");
        }
    }

}
