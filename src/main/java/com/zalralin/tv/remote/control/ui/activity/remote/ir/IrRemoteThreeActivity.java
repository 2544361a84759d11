/*
 * Shows a larger infrared remote with a directional pad, volume keys and twelve named buttons, and
 * sends codes looked up in a key map loaded from a JSON file. initData sets the title and the
 * launch source from the intent, and init loads the map and attaches touch listeners to the pad.
 * click turns every other button press into an analytics log, a key send and a possible rating
 * prompt. The constructor builds an IrRemoteHandler with index 1, which receives one delayed
 * message on the first resume after a launch from ChooseIrRemoteActivity. onDestroy clears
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

public class IrRemoteThreeActivity extends BaseActivity {
    /**
     * Sent as Message.what in onResume; the other remote screens post the same value.
     */
    public final static int DEFAULT_MODE = 0;


    @BindView(2131362393)
    View mRemoteLeft;
    @BindView(2131362404)
    View mRemoteUp;
    @BindView(2131362402)
    View mRemoteRight;
    @BindView(2131362390)
    View mRemoteDown;
    @BindView(2131362396)
    View mRemoteOk;
    @BindView(2131363225)
    TextView mTitle;
    @BindView(2131362389)
    ImageView mCrossKeyBg;
    @BindView(2131362407)
    ImageView mVolUp;
    @BindView(2131362406)
    ImageView mVolDown;

    /**
     * Stays "" unless the intent carries extras, so the comparison in onResume then fails.
     */
    public String startFrom = "";
    public String remoteName = "";
    /**
     * Maps key names such as KEY_POWER to codes. Only the map loaded in init is used for sending.
     */
    public ArrayMap keyCodes = new ArrayMap();
    /**
     * Guards onResume so the delayed message is posted only once per instance.
     */
    public boolean firstResume = true;

    /**
     * Index 1 differs from the 0 and 2 used by the other remote screens, and the pad listeners in
     * init get the same 1.
     */
    public IrRemoteThreeActivity() {
        // The handler only keeps a weak reference to this activity
        IrRemoteHandler remoteHandler = new IrRemoteHandler(1);
        remoteHandler.activityRef = new WeakReference<>(this);
        handler = remoteHandler;
    }

    @Override
    public final int getLayoutId() {
        return 2131558435;
    }

    @Override
    public final void initData() {
        EventTracker.logEvent("ir_remote_display", "remote3");
        // Reset before the extras are read, so a missing bundle leaves the title as "TV".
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
        // This call and dispose() in onDestroy bracket the screen's lifetime.
        TransmitService.permission(this).transmit();
        ClickDebouncer.register(this);
        keyCodes.clear();

        // Soundbridge.json supplies the codes for this screen. A key name that is absent from it
        // is still passed to sendKey unchanged.
        keyCodes = DeviceUtils.loadKeyMap(DeviceUtils.keyMapDir + "Soundbridge.json");

        // The pad sends KEY_LEFT, KEY_RIGHT and KEY_SELECT, unlike the first screen's KEY_BACK,
        // KEY_FORWARD and KEY_OK. Every listener carries index 1.
        mRemoteUp.setOnTouchListener(new RemoteKeyTouchListener(this, 2131231480, "KEY_UP", 1));
        mRemoteDown.setOnTouchListener(new RemoteKeyTouchListener(this, 2131231476, "KEY_DOWN", 1));
        mRemoteLeft.setOnTouchListener(new RemoteKeyTouchListener(this, 2131231477, "KEY_LEFT", 1));
        mRemoteRight.setOnTouchListener(new RemoteKeyTouchListener(this, 2131231479, "KEY_RIGHT", 1));
        mRemoteOk.setOnTouchListener(new RemoteKeyTouchListener(this, 2131231478, "KEY_SELECT", 1));
    }

    /**
     * Fifteen ids. Each one except the back button maps to exactly one key name in the switch.
     */
    @OnClick({2131362372, 2131362399, 2131362394, 2131362392, 2131362403,
            2131362388, 2131362400, 2131362398, 2131362391,
            2131362397, 2131362401, 2131362387, 2131362395,
            2131362407, 2131362406})
    public void click(View view) {
        switch (view.getId()) {
            case 2131362372:
                // Leaves the screen without sending a key or showing a prompt.
                onBackPressed();
                break;

            case 2131362399:
                // Key names are passed exactly as written, including lowercase ones such as
                // bright, shuffle and add.
                Analytics.logKey("KEY_POWER");
                ClickDebouncer.sendKey(this,keyCodes, "KEY_POWER");
                showRatingDialog();
                break;

            case 2131362394:
                Analytics.logKey("bright");
                ClickDebouncer.sendKey(this,keyCodes, "bright");
                showRatingDialog();
                break;

            case 2131362392:
                Analytics.logKey("KEY_MENU");
                ClickDebouncer.sendKey(this,keyCodes, "KEY_MENU");
                showRatingDialog();
                break;

            case 2131362403:
                Analytics.logKey("KEY_SEARCH");
                ClickDebouncer.sendKey(this,keyCodes, "KEY_SEARCH");
                showRatingDialog();
                break;

            case 2131362388:
                Analytics.logKey("KEY_EXIT");
                ClickDebouncer.sendKey(this,keyCodes, "KEY_EXIT");
                showRatingDialog();
                break;

            case 2131362400:
                Analytics.logKey("KEY_PREVIOUS");
                ClickDebouncer.sendKey(this,keyCodes,"KEY_PREVIOUS");
                showRatingDialog();
                break;

            case 2131362398:
                Analytics.logKey("KEY_PLAY");
                ClickDebouncer.sendKey(this,keyCodes,"KEY_PLAY");
                showRatingDialog();
                break;

            case 2131362391:
                Analytics.logKey("KEY_NEXT");
                ClickDebouncer.sendKey(this,keyCodes,"KEY_NEXT");
                showRatingDialog();
                break;

            case 2131362397:
                Analytics.logKey("KEY_PAUSE");
                ClickDebouncer.sendKey(this,keyCodes,"KEY_PAUSE");
                showRatingDialog();
                break;

            case 2131362401:
                Analytics.logKey("shuffle");
                ClickDebouncer.sendKey(this,keyCodes, "shuffle");
                showRatingDialog();
                break;

            case 2131362387:
                Analytics.logKey("add");
                ClickDebouncer.sendKey(this,keyCodes, "add");
                showRatingDialog();
                break;

            case 2131362395:
                Analytics.logKey("KEY_AGAIN");
                ClickDebouncer.sendKey(this,keyCodes, "KEY_AGAIN");
                showRatingDialog();
                break;

            case 2131362407:
                // The volume cases send before logging, the reverse of the other cases. Both steps
                // still run on every press.
                ClickDebouncer.sendKey(this, keyCodes,"KEY_VOLUMEUP");
                Analytics.logKey("KEY_VOLUMEUP");
                showRatingDialog();
                break;

            case 2131362406:
                ClickDebouncer.sendKey(this, keyCodes,"KEY_VOLUMEDOWN");
                Analytics.logKey("KEY_VOLUMEDOWN");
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
        // A null token removes every pending message, so the 300 ms message from onResume is
        // dropped if the screen closes first.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEvent(CommonEvent comonEvent) {
        // Only refresh events from ir_remote_name change the title. The new name is logged before
        // it is shown.
        if (comonEvent.getFrom().equals("ir_remote_name") && comonEvent.getType().equals("event_refresh")) {
            remoteName = comonEvent.getContent();
            Analytics.logRemoteName(remoteName);
            mTitle.setText(remoteName);
        }
    }

    public final void showRatingDialog() {
        // The key has already been sent when this gate runs, so RatingDialog.f() only decides
        // whether the prompt appears.
        if (RatingDialog.f()) {
            RatingDialog.h(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Example: after a launch from ChooseIrRemoteActivity, the first onResume posts what 0
        // with a 300 ms delay. After the user leaves and returns, firstResume is false and nothing
        // is posted.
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
