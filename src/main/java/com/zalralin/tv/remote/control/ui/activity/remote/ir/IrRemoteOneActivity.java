/*
 * Shows an infrared remote screen with a five-key directional pad and four media buttons, and
 * sends named key codes looked up in a key map loaded from a JSON file. getLayoutId, initData and
 * init override BaseActivity hooks. initData reads the title and the launch source from the
 * intent, and init loads the key map and attaches touch listeners to the pad. click handles the
 * other buttons: it logs the key, sends it and may offer a rating prompt. An IrRemoteHandler built
 * in the constructor receives one delayed message on the first resume, and onDestroy drops
 * anything still queued.
 */
package com.zalralin.tv.remote.control.ui.activity.remote.ir;

import android.os.Bundle;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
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

public class IrRemoteOneActivity extends BaseActivity {

    /**
     * Sent as Message.what to the handler in onResume.
     */
    public final static int DEFAULT_MODE = 0;

    @BindView(2131362381)
    View mRemoteLeft;
    @BindView(2131362386)
    View mRemoteUp;
    @BindView(2131362384)
    View mRemoteRight;
    @BindView(2131362378)
    View mRemoteDown;
    @BindView(2131362385)
    View mRemoteOk;
    @BindView(2131363225)
    TextView mTitle;
    @BindView(2131362377)
    ImageView mCrossKeyBg;

    /**
     * Set from the "startFrom" extra and compared with "ChooseIrRemoteActivity" in onResume to
     * decide whether to post the delayed message.
     */
    public String startFrom = "";
    public String remoteName = "";
    /**
     * Key name to code map passed to every sendKey call. init replaces the whole map, so a send
     * before init sees the empty initial map.
     */
    public ArrayMap keyCodes = new ArrayMap();

    /**
     * Set to false on the first onResume, so the delayed message is posted at most once per
     * instance even though onResume runs again after each pause.
     */
    public boolean firstResume = true;

    /**
     * Building the handler here assigns the final field before any lifecycle callback, and the
     * weak reference keeps the handler from holding the activity reachable.
     */
    public IrRemoteOneActivity() {
        // The handler only keeps a weak reference to this activity
        IrRemoteHandler remoteHandler = new IrRemoteHandler(0);
        remoteHandler.activityRef = new WeakReference<>(this);
        handler = remoteHandler;
    }

    @Override
    public final int getLayoutId() {
        return 2131558434;
    }

    @Override
    public final void initData() {
        EventTracker.logEvent("ir_remote_display", "remote1");

        // Default title for when the intent has no extras. The two-argument getString below also
        // falls back to "TV" when the name extra is missing.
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
        // The pairing dispose() call is in onDestroy.
        TransmitService.permission(this).transmit();
        ClickDebouncer.register(this);
        keyCodes.clear();

        // Loads this screen's key map from the shared key map directory; the other remote screens
        // load their own files.
        keyCodes = DeviceUtils.loadKeyMap(DeviceUtils.keyMapDir + "N1000-04.json");

        // Each pad key gets its own listener with an id, a key name and index 0, the same value
        // given to IrRemoteHandler. Left and right send KEY_BACK and KEY_FORWARD, not direction
        // keys.
        mRemoteUp.setOnTouchListener(new RemoteKeyTouchListener(this, 2131231471, "KEY_UP", 0));
        mRemoteDown.setOnTouchListener(new RemoteKeyTouchListener(this, 2131231467, "KEY_DOWN", 0));
        mRemoteLeft.setOnTouchListener(new RemoteKeyTouchListener(this, 2131231468, "KEY_BACK", 0));
        mRemoteRight.setOnTouchListener(new RemoteKeyTouchListener(this, 2131231470, "KEY_FORWARD", 0));
        mRemoteOk.setOnTouchListener(new RemoteKeyTouchListener(this, 2131231469, "KEY_OK", 0));
    }

    /**
     * Each listed id needs a matching case in the switch below; a listed id with no case falls to
     * default and does nothing.
     */
    @OnClick({2131362372, 2131362380, 2131362383, 2131362382, 2131362379})
    public void click(View view) {
        switch (view.getId()) {
            case 2131362372:
                // The back button only leaves the screen: it sends no key and never triggers the
                // rating prompt.
                onBackPressed();
                break;

            case 2131362380:
                // Every key case logs the key, sends it through ClickDebouncer with the current
                // map, then checks the rating gate, so every sent key is also a chance to show the
                // prompt.
                Analytics.logKey("KEY_HOME");
                ClickDebouncer.sendKey(this, keyCodes,"KEY_HOME");
                showRatingDialog();
                break;

            case 2131362382:
                Analytics.logKey("Start/Pause");
                ClickDebouncer.sendKey(this, keyCodes,"Start/Pause");
                showRatingDialog();
                break;

            case 2131362383:
                Analytics.logKey("KEY_FASTBACK");
                ClickDebouncer.sendKey(this, keyCodes,"KEY_FASTBACK");
                showRatingDialog();
                break;

            case 2131362379:
                Analytics.logKey("KEY_FASTFORWARD");
                ClickDebouncer.sendKey(this, keyCodes,"KEY_FASTFORWARD");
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
            // A null token removes every pending message and callback, so the delayed message from
            // onResume cannot reach the handler after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs on the main thread because it updates mTitle. Events from any other source or of any
     * other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEvent(CommonEvent comonEvent) {
        if (comonEvent.getFrom().equals("ir_remote_name") && comonEvent.getType().equals("event_refresh")) {
            remoteName = comonEvent.getContent();
            Analytics.logRemoteName(remoteName);
            mTitle.setText(remoteName);
        }
    }

    public final void showRatingDialog() {
        // RatingDialog.f() gates the prompt. When it returns false, the press only logs and sends.
        if (RatingDialog.f()) {
            RatingDialog.h(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only a launch from ChooseIrRemoteActivity posts the message, and only on its first
        // resume. If the screen closes within the 300 ms delay, onDestroy removes the message.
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
     * Final and assigned a new handler in the constructor, so the null checks in onResume and
     * onDestroy always pass in the shown code.
     */
    public final IrRemoteHandler handler;

}
