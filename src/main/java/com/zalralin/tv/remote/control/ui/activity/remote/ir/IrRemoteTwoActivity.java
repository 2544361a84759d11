/*
 * Shows an infrared remote with a directional pad, an OK key with its own touch listener, and
 * eleven buttons for navigation, playback and streaming shortcuts. It sends codes looked up in a
 * key map loaded from a JSON file. initData reads the title and the launch source, and init loads
 * the map and attaches the touch listeners. click turns each button press into a log, a send and a
 * possible rating prompt. An IrRemoteHandler built with index 2 gets one delayed message on the
 * first resume after a launch from ChooseIrRemoteActivity, and onDestroy removes anything still
 * queued.
 */
package com.zalralin.tv.remote.control.ui.activity.remote.ir;

import android.os.Bundle;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalralin.tv.remote.control.bean.CommonEvent;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.dialog.RatingDialog;

import infrared.ClickDebouncer;

import irremote.IrRemoteHandler;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import analytics.EventTracker;

import transmit.TransmitService;

import util.Analytics;
import util.DeviceUtils;

public class IrRemoteTwoActivity extends BaseActivity {

    public final static int DEFAULT_MODE = 0;

    /**
     * Typed as a plain View here, where the other screens bind it as an ImageView.
     */
    @BindView(2131363536)
    View mCrossKeyBg;

    @BindView(2131362415)
    View mRemoteLeft;
    @BindView(2131362424)
    View mRemoteUp;
    @BindView(2131362421)
    View mRemoteRight;
    @BindView(2131362411)
    View mRemoteDown;

    /**
     * The OK key is driven by RemoteOkTouchListener rather than the per-key listener used for the
     * pad.
     */
    @BindView(2131362417)
    View mRemoteOk;
    @BindView(2131363537)
    View mRemoteOkBg;

    @BindView(2131363225)
    TextView mTitle;

    /**
     * Compared in onResume; stays "" when the intent has no extras.
     */
    public String startFrom = "";
    public String remoteName = "";
    /**
     * Passed to every sendKey call along with a lowercase key name such as up or netflix.
     */
    public ArrayMap keyCodes = new ArrayMap();

    /**
     * Set to false on the first onResume, so the delayed message goes out only once per instance.
     */
    public boolean firstResume = true;

    /**
     * Index 2 matches the index given to the pad listeners in init.
     */
    public IrRemoteTwoActivity() {
        // The handler only keeps a weak reference to this activity
        IrRemoteHandler remoteHandler = new IrRemoteHandler(2);
        remoteHandler.activityRef = new WeakReference<>(this);
        handler = remoteHandler;
    }

    @Override
    public final int getLayoutId() {
        return 2131558436;
    }

    @Override
    public final void initData() {
        EventTracker.logEvent("ir_remote_display", "remote2");
        // Default title, kept when there are no extras. getString also uses it when the name extra
        // is absent.
        remoteName = "TV";

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            startFrom = bundle.getString("startFrom", "");
            remoteName = bundle.getString("ir_remote_name", "TV");
            Analytics.logRemoteName(remoteName);
        }

        mTitle.setText(remoteName);
    }

    @Override
    public final void init() {
        // Paired with dispose() in onDestroy.
        TransmitService.permission(this).transmit();
        ClickDebouncer.register(this);
        keyCodes.clear();

        // Replaces the empty map from the field initializer with the one loaded for this screen.
        keyCodes = DeviceUtils.loadKeyMap(DeviceUtils.keyMapDir + "Simple_Remote.json");
        // Pad keys use lowercase names and index 2, matching the handler built in the constructor.
        mRemoteUp.setOnTouchListener(new RemoteKeyTouchListener(this, 2131231389, "up", 2));
        mRemoteDown.setOnTouchListener(new RemoteKeyTouchListener(this, 2131231386, "down", 2));
        mRemoteLeft.setOnTouchListener(new RemoteKeyTouchListener(this, 2131231387, "left", 2));
        mRemoteRight.setOnTouchListener(new RemoteKeyTouchListener(this, 2131231388, "right", 2));
        // The OK listener takes only the activity, with no key name or index, unlike the four pad
        // listeners.
        mRemoteOk.setOnTouchListener(new RemoteOkTouchListener(this));
    }

    /**
     * Twelve ids, one per case below. 2131362372 is the back button, which sends nothing.
     */
    @OnClick({2131362372, 2131362409, 2131362413, 2131362420, 2131362423, 2131362419,
            2131362418, 2131362412, 2131362416,
            2131362410, 2131362414, 2131362422})
    public void click(View view) {
        switch (view.getId()) {
            case 2131362372:
                onBackPressed();
                break;

            case 2131362409:
                // Every key case logs first, then sends through ClickDebouncer, then checks the
                // rating gate. Keep that order when adding a case.
                Analytics.logKey("back");
                ClickDebouncer.sendKey(this, keyCodes,"back");
                showRatingDialog();
                break;

            case 2131362413:
                Analytics.logKey("home");
                ClickDebouncer.sendKey(this, keyCodes,"home");
                showRatingDialog();
                break;

            case 2131362420:
                Analytics.logKey("return");
                ClickDebouncer.sendKey(this, keyCodes,"return");
                showRatingDialog();
                break;

            case 2131362423:
                Analytics.logKey("setting");
                ClickDebouncer.sendKey(this, keyCodes,"setting");
                showRatingDialog();
                break;

            // The case order differs from the @OnClick list; only the matching id decides which
            // case runs.
            case 2131362418:
                Analytics.logKey("play");
                ClickDebouncer.sendKey(this, keyCodes,"play");
                showRatingDialog();
                break;

            case 2131362419:
                Analytics.logKey("forward");
                ClickDebouncer.sendKey(this, keyCodes,"forward");
                showRatingDialog();
                break;

            case 2131362412:
                Analytics.logKey("rewind");
                ClickDebouncer.sendKey(this, keyCodes,"rewind");
                showRatingDialog();
                break;

            case 2131362410:
                // Shortcut keys are sent as named keys from the same map; this code launches no
                // app itself.
                Analytics.logKey("disney");
                ClickDebouncer.sendKey(this, keyCodes,"disney");
                showRatingDialog();
                break;

            case 2131362416:
                Analytics.logKey("netflix");
                ClickDebouncer.sendKey(this, keyCodes,"netflix");
                showRatingDialog();
                break;

            case 2131362414:
                Analytics.logKey("hulu");
                ClickDebouncer.sendKey(this, keyCodes,"hulu");
                showRatingDialog();
                break;

            case 2131362422:
                Analytics.logKey("sling");
                ClickDebouncer.sendKey(this, keyCodes,"sling");
                showRatingDialog();
                break;

            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TransmitService.permission(this).dispose();
        if (handler != null) {
            // Removes all pending messages, including the 300 ms one from onResume if the screen
            // closes within that window.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEvent(CommonEvent comonEvent) {
        // Both from and type must match. Here the title is set before the name is logged, the
        // reverse of the other screens, with the same result.
        if (comonEvent.getFrom().equals("ir_remote_name") && comonEvent.getType().equals("event_refresh")) {
            remoteName = comonEvent.getContent();
            mTitle.setText(remoteName);
            Analytics.logRemoteName(remoteName);
        }
    }

    public final void showRatingDialog() {
        // The key has already been sent when this gate runs, so showing or skipping the prompt
        // never affects the send.
        if (RatingDialog.f()) {
            RatingDialog.h(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Example: the first onResume after a launch from ChooseIrRemoteActivity posts what 0 with
        // a 300 ms delay. Later resumes of the same instance post nothing, and any other launch
        // source never posts.
        if (startFrom.equals("ChooseIrRemoteActivity")) {
            if(firstResume) {
                firstResume = false;
                if (handler != null) {
                    Message message = new Message();
                    message.what = DEFAULT_MODE;
                    handler.sendMessageDelayed(message, 300);
                }
            }
        }
    }

    /**
     * Assigned once in the constructor and never null afterward, so the null checks always pass in
     * the shown code.
     */
    public final IrRemoteHandler handler;

}
