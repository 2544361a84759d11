/*
 * Acts as a single callback object for the Wi-Fi remote screen by implementing several listener
 * interfaces. The index set at construction picks the behavior in the callbacks that branch on it.
 * The callbacks launch voice or keyboard input, refresh the channel list from RokuApi.apps, drive
 * a floating countdown overlay held by the DiscountOverlay singleton, and handle rating and
 * premium prompts. They also route taps on channel and website list items and open the app's
 * settings page. onWebsitesLoaded and refreshOnUiThread post their work to the UI thread and do
 * nothing once the activity is finishing, while heavier work goes through
 * ThreadUtils.runInBackground.
 */
package app.activity.helper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads3.AdHolder;
import app.camera.support.ActionRunnable;
import app.cast.remote.TickListener;
import app.dispatch2.DispatchRunnable2;
import app.media.TaskRunner;
import app.ui.AppUiUtils;
import app.ui.MediaUtils;
import app.ui.misc.DialogActionClickListener;
import app.ui.misc.OnResultCallback;
import app.util.MessagingUtils;
import app.util2.AppUtils;
import app.util2.ThreadUtils;
import app.util2.WebsiteListCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.WebsiteBean;
import com.zalralin.tv.remote.control.ui.activity.ListenToggleRunnable;
import com.zalralin.tv.remote.control.ui.activity.PayPageActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.custom.CircularProgressBar;
import com.zalralin.tv.remote.control.ui.dialog.AddWebsiteDialog;
import com.zalralin.tv.remote.control.ui.dialog.KeyBoardInputDialog;
import com.zalralin.tv.remote.control.ui.dialog.WebSiteMenuListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ads.unit.ConfirmCallback;
import analytics.EventTracker;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import cast.CastStopCallback;
import dialogs.DialogBuilder;
import overlay.DiscountOverlay;
import overlay.DiscountView;
import overlay.MagnetView;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import magnet.DiscountBadgeListener;
import app.model.ChannelItem;
import com.permissionx.guolindev.request.ForwardScope;
import app.dialog.KeyPopup;
import tv.remote.net.BoolCallback;
import tv.remote.net.RokuApi;

public final class WifiRemoteListener implements OnResultCallback, ForwardToSettingsCallback, ConfirmCallback, OnItemChildClickListener, TickListener, WebsiteListCallback, BoolCallback {
    public final WifiRemoteActivity activity;
    /**
     * Chooses the branch in onResult(), onResult2 and onItemChildClick; the other callbacks ignore
     * it.
     */
    public final int index;

    public WifiRemoteListener(WifiRemoteActivity wifiRemoteActivity, int i) {
        this.index = i;
        this.activity = wifiRemoteActivity;
    }

    /**
     * Posts an AdapterUpdateTask with the loaded list and index 1 to the UI thread; the list is
     * dropped if the activity is already finishing.
     */
    @Override
    public void onWebsitesLoaded(ArrayList arrayList) {
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        if (!wifiRemoteActivity.isFinishing()) {
            wifiRemoteActivity.runOnUiThread(new AdapterUpdateTask(wifiRemoteActivity, arrayList, 1));
        }
    }

    /**
     * Index 3 launches the platform speech recognizer; every other index opens the keyboard input
     * dialog.
     */
    @Override
    public void onResult() {
        switch (this.index) {
            case 3:
                WifiRemoteActivity wifiRemoteActivity = this.activity;
                wifiRemoteActivity.getClass();
                // The recognizer is asked for free-form speech and shows a prompt; its result
                // returns to the activity tagged with request code 88.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Please start your voice");
                try {
                    wifiRemoteActivity.startActivityForResult(intent, 88);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(wifiRemoteActivity, R.string.no_support_voice, Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                WifiRemoteActivity wifiRemoteActivity2 = this.activity;
                wifiRemoteActivity2.getClass();
                KeyBoardInputDialog.showKeyboard(wifiRemoteActivity2);
                return;
        }
    }

    /**
     * On success the channel list is replaced with RokuApi.apps, and a RemoteKeyTask with index 9
     * runs in the background, but only while RokuApi reports a connection. On failure nothing
     * changes.
     */
    @Override
    public void onResult(boolean z) {
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        if (z) {
            wifiRemoteActivity.channels.clear();
            wifiRemoteActivity.channels.addAll(RokuApi.apps);
            if (RokuApi.isConnected()) {
                ThreadUtils.runInBackground(new RemoteKeyTask(wifiRemoteActivity, 9));
                return;
            }
            return;
        }
        wifiRemoteActivity.getClass();
    }

    /**
     * Receives the seconds left on the discount countdown. At 1 or below, the overlay animation
     * stops, a TaskRunner with index 13 for the overlay manager is posted to the main looper, and
     * MediaUtils.initialized is reset so that a later countdown rebuilds the wiring. Above 1, the
     * floating view is built and wired if needed, and then its progress ring and label show the
     * count.
     */
    @Override
    public void onTick(int i) {
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        wifiRemoteActivity.getClass();
        // For example, ticks 5, 4, 3 and 2 set the label to 5s down to 2s, but tick 1 takes this
        // branch and returns without touching the label.
        if (i <= 1) {
            View view = DiscountOverlay.getInstance().discountView;
            if (view != null) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.animDiscountTime);
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                }
            }
            DiscountOverlay manager = DiscountOverlay.getInstance();
            manager.getClass();
            new Handler(Looper.getMainLooper()).post(new TaskRunner(manager, 13));
            MediaUtils.initialized = false;
            return;
        }
        // Setup runs when there is no overlay view or the initialized flag is false, so a cleared
        // flag forces rewiring even if the view still exists.
        if (DiscountOverlay.getInstance().discountView == null || !MediaUtils.initialized) {
            AdHolder adHolder = new AdHolder(wifiRemoteActivity, 3);
            DiscountOverlay manager = DiscountOverlay.getInstance();
            manager.layoutId = R.layout.layout_discount_float;
            // Locking the manager while checking and creating discountView stops two callers from
            // each building and attaching a view.
            synchronized (manager) {
                if (manager.discountView == null) {
                    if (manager.layoutId == -1) {
                        throw new IllegalArgumentException("layout Id is illegal");
                    }
                    DiscountView floatingItemView = new DiscountView(wifiRemoteActivity.getApplicationContext(), manager.layoutId);
                    manager.discountView = floatingItemView;
                    floatingItemView.setLayoutParams((FrameLayout.LayoutParams) manager.layoutParams);
                    // The view is added only when the manager currently has an attached container;
                    // otherwise it is created but not added to any container here.
                    if (manager.getAttachedContainer() != null) {
                        manager.getAttachedContainer().addView(floatingItemView);
                    }
                }
            }
            DiscountOverlay manager2 = DiscountOverlay.getInstance();
            // The magnet listener and the close button's click listener both wrap the same
            // AdHolder, created with index 3.
            DiscountBadgeListener magnetListener = new DiscountBadgeListener(adHolder);
            MagnetView magnetView = manager2.discountView;
            if (magnetView != null) {
                magnetView.setMagnetViewListener(magnetListener);
            }
            View view2 = DiscountOverlay.getInstance().discountView;
            if (view2 != null) {
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) view2.findViewById(R.id.animDiscountTime);
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.playAnimation();
                }
                ((ImageView) view2.findViewById(R.id.imgFloatClose)).setOnClickListener(new DialogActionClickListener(adHolder));
            }
            // With setup marked done, later ticks go straight to the progress update below.
            MediaUtils.initialized = true;
        }
        View view3 = DiscountOverlay.getInstance().discountView;
        if (view3 != null) {
            CircularProgressBar circularProgressBar = (CircularProgressBar) view3.findViewById(R.id.progressFloat);
            if (circularProgressBar != null) {
                // The second count is passed as the progress value as it is; for example, 30
                // seconds left sets progress 30.
                circularProgressBar.setProgress(i);
            }
            TextView textView = (TextView) view3.findViewById(R.id.txFloatTime);
            if (textView != null) {
                // The label is the count followed by s, so 12 shows as 12s.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(i);
                stringBuilder.append("s");
                textView.setText(stringBuilder.toString());
            }
        }
    }

    /**
     * Indices 0 and 1 only mark the app as rated when the answer is yes. Other indices also set
     * showPayPage on yes. On no, they start a SplashCountDownTimer with index 1 when
     * AppUtils.isVipAvailable() is true; otherwise they log "keyboard" as the premium origin and
     * open PayPageActivity.
     */
    @Override
    public void onResult2(boolean z) {
        int i = this.index;
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        switch (i) {
            case 0:
                wifiRemoteActivity.getClass();
                if (z) {
                    MessagingUtils.markAppRated(wifiRemoteActivity);
                    return;
                }
                return;
            case 1:
                wifiRemoteActivity.getClass();
                if (z) {
                    MessagingUtils.markAppRated(wifiRemoteActivity);
                    return;
                }
                return;
            default:
                if (z) {
                    wifiRemoteActivity.showPayPage = true;
                    MessagingUtils.markAppRated(wifiRemoteActivity);
                    return;
                }
                wifiRemoteActivity.getClass();
                if (AppUtils.isVipAvailable()) {
                    ((CountDownTimer) new WeakReference(new SplashCountDownTimer(wifiRemoteActivity, 1)).get()).start();
                    return;
                } else {
                    MessagingUtils.logPremiumOrigin("keyboard");
                    wifiRemoteActivity.startActivity(new Intent(wifiRemoteActivity, PayPageActivity.class));
                    return;
                }
        }
    }

    /**
     * Index 5 handles the channel list: the tapped channel's name is logged, and a
     * DispatchRunnable2 for that channel is passed to runAfterRewardAd. Every other index handles
     * the website list.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        WebsiteBean websiteBean;
        long currentTimeMillis;
        DialogBuilder dialogBuilder;
        switch (this.index) {
            case 5:
                wifiRemoteActivity.getClass();
                ChannelItem channelItem = (ChannelItem) baseQuickAdapter.getData().get(i);
                EventTracker.logEventWithValue("wifi_remote_channel_list_click", channelItem.name);
                wifiRemoteActivity.runAfterRewardAd(new DispatchRunnable2(channelItem, 25));
                return;
            default:
                // Positions outside the website adapter's data, and null entries, are ignored.
                if (i >= 0 && i < wifiRemoteActivity.websiteAdapter.getData().size()) {
                    websiteBean = (WebsiteBean) wifiRemoteActivity.websiteAdapter.getData().get(i);
                    if (websiteBean != null) {
                        // The menu icon opens a popup with delete and rename entries bound to this
                        // website. The popup is placed against the tapped view, offset by -28dp
                        // and -12dp converted to pixels.
                        if (view.getId() == R.id.menu) {
                            KeyPopup mainMenuPopup = new KeyPopup();
                            mainMenuPopup.context = wifiRemoteActivity;
                            mainMenuPopup.contentView = null;
                            mainMenuPopup.layoutId = R.layout.main_menu;
                            mainMenuPopup.animationStyle = R.style.PopupAnimation;
                            mainMenuPopup.focusable = true;
                            mainMenuPopup.apply();
                            mainMenuPopup.findViewById(R.id.tv_delete).setOnClickListener(new WebSiteMenuListener(mainMenuPopup, wifiRemoteActivity, websiteBean, 0));
                            mainMenuPopup.findViewById(R.id.tv_rename).setOnClickListener(new WebSiteMenuListener(mainMenuPopup, wifiRemoteActivity, websiteBean, 1));
                            mainMenuPopup.showAtAnchor(view, 2, -AppUiUtils.dpToPx(28.0f), -AppUiUtils.dpToPx(12.0f));
                        } else if (view.getId() == R.id.item) {
                            // Position 0 is the add-website tile, not a stored site.
                            if (i == 0) {
                                EventTracker.logEvent("wifi_cast_add_click");
                                currentTimeMillis = System.currentTimeMillis();
                                // Taps within 1000 ms of the last accepted one are ignored: a
                                // second tap 600 ms later does nothing, while one 1200 ms later
                                // opens the dialog. The timestamp is shared through the static
                                // AppUtils.lastSeekTime.
                                if (currentTimeMillis - AppUtils.lastSeekTime > 1000) {
                                    AppUtils.lastSeekTime = currentTimeMillis;
                                    AddWebsiteDialog previousDialog = AddWebsiteDialog.instance;
                                    dialogBuilder = new DialogBuilder(wifiRemoteActivity);
                                    dialogBuilder.setLayout(R.layout.dialog_add_website);
                                    dialogBuilder.cancelable = false;
                                    dialogBuilder.canceledOnTouchOutside = false;
                                    // The new dialog is built non-cancelable and not canceled by
                                    // outside touches, replaces the static
                                    // AddWebsiteDialog.instance, and reports to a CastStopCallback
                                    // with index 4.
                                    AddWebsiteDialog.instance = new AddWebsiteDialog(dialogBuilder, new CastStopCallback(wifiRemoteActivity, 4));
                                    // The dialog is shown only while the activity is not finishing
                                    // and holds window focus.
                                    if (!(wifiRemoteActivity.isFinishing() || !wifiRemoteActivity.hasWindowFocus() || AddWebsiteDialog.instance == null)) {
                                        AddWebsiteDialog.instance.show();
                                    }
                                }
                            } else {
                                String str;
                                // The site-selection analytics event is picked by a substring of
                                // the address first and then by exact name; a site that matches
                                // none of them logs no selection event.
                                if (websiteBean.getAddress().contains("google")) {
                                    EventTracker.logEvent("wifi_cast_google_click");
                                    str = "cast_select_website";
                                    EventTracker.logEventWithValue(str, "google");
                                } else if (websiteBean.getAddress().contains("youtube")) {
                                    EventTracker.logEvent("wifi_cast_youtube_click");
                                    str = "cast_select_website";
                                    EventTracker.logEventWithValue(str, "youtube");
                                } else if (websiteBean.getAddress().contains("facebook")) {
                                    str = "cast_select_website";
                                    EventTracker.logEventWithValue(str, "facebook");
                                } else {
                                    if (websiteBean.getName().equals("YTB Game")) {
                                        str = "cast_select_website";
                                        EventTracker.logEventWithValue(str, "YTB_Game");
                                    } else if (websiteBean.getName().equals("instagram")) {
                                        str = "cast_select_website";
                                        EventTracker.logEventWithValue(str, "instagram");
                                    }
                                }
                                // Whichever analytics branch ran, the website is then passed to an
                                // ActionRunnable with index 7, run in the background.
                                ThreadUtils.runInBackground(new ActionRunnable(7, wifiRemoteActivity, websiteBean));
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Opens this app's system settings page so the user can grant the permission. The new-task
     * flag is set, and nothing opens once the activity is finishing.
     */
    @Override
    public void onForwardToSettings(ForwardScope permissionRequest, List<String> arrayList) {
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        if (!wifiRemoteActivity.isFinishing()) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", wifiRemoteActivity.getPackageName(), null));
            wifiRemoteActivity.startActivity(intent);
        }
    }

    /**
     * Posts a ListenToggleRunnable with index 0 to the UI thread, and does nothing once the
     * activity is finishing; runOnUiThread lets any thread call this.
     */
    public void refreshOnUiThread() {
        WifiRemoteActivity wifiRemoteActivity = this.activity;
        if (!wifiRemoteActivity.isFinishing()) {
            wifiRemoteActivity.runOnUiThread(new ListenToggleRunnable(wifiRemoteActivity, 0));
        }
    }
}
