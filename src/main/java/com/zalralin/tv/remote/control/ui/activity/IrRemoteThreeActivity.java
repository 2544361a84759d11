/*
 * Shows a fuller IR remote screen than IrRemoteOneActivity, with fifteen buttons including power,
 * media and volume keys. Each button except header back logs its key name, passes it with keyMap
 * to AppUtils.transmitIrCode and calls maybeShowRating. init loads keyMap from Soundbridge.json
 * under AppUiUtils.lastValue and gives the five cross-pad views touch listeners. The title comes
 * from the intent and can be replaced by a RefreshEvent. ActivityHelper is attached in init and
 * detached in onDestroy, where the handler's queue is also cleared.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.os.BaseBundle;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.dialog.RatingDialog;
import analytics.EventTracker;
import app.activity.helper.MessageHandler;
import app.dispatch2.CallbackAdapter;
import app.ui.AppUiUtils;
import app.util.MessagingUtils;
import app.util2.AppUtils;
import event.RefreshEvent;
import lifecycle.ActivityHelper;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IrRemoteThreeActivity extends BaseActivity {

    /**
     * Used as the what code of the message that onResume posts.
     */
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.tv_header_title)
    TextView mTitle;

    @BindView(R.id.iv_ir_three_left)
    View mRemoteLeft;

    @BindView(R.id.iv_ir_three_up)
    View mRemoteUp;

    @BindView(R.id.iv_ir_three_right)
    View mRemoteRight;

    @BindView(R.id.iv_ir_three_down)
    View mRemoteDown;

    @BindView(R.id.iv_ir_three_ok)
    View mRemoteOk;

    @BindView(R.id.iv_ir_three_cross_key)
    ImageView mCrossKeyBg;

    /**
     * The two volume views are both bound fields and click targets, so the binding class fills
     * them and also routes their clicks to click.
     */
    @BindView(R.id.iv_ir_three_vol_up)
    ImageView mVolUp;

    @BindView(R.id.iv_ir_three_vol_down)
    ImageView mVolDown;

    /**
     * Read from the "startFrom" extra. It is "" without a bundle and null when the bundle has no
     * such key, and onResume compares it constant-first so null just fails the test.
     */
    public String startFrom = "";
    public String remoteName = "";
    /**
     * Stays an empty map until init swaps in the loaded one.
     */
    public ArrayMap keyMap = new ArrayMap();
    public final MessageHandler handler;
    /**
     * Lets onResume post its message only on the first resume of this instance.
     */
    public boolean firstResume = true;

    {
        // Built with 2 here, where the first remote uses 1. The activity is held only through a
        // WeakReference, so a pending message does not keep the destroyed activity reachable.
        handler = new MessageHandler(2);
        handler.target = new WeakReference<>(this);
    }

    @OnClick({R.id.iv_header_back, R.id.iv_ir_three_power, R.id.iv_ir_three_light, R.id.iv_ir_three_home
            , R.id.iv_ir_three_search, R.id.iv_ir_three_back, R.id.iv_ir_three_pre, R.id.iv_ir_three_play
            , R.id.iv_ir_three_forward, R.id.iv_ir_three_pause, R.id.iv_ir_three_random, R.id.iv_ir_three_add
            , R.id.iv_ir_three_loop, R.id.iv_ir_three_vol_up, R.id.iv_ir_three_vol_down})
    public void click(View v) {
        // Only header back skips sending. Each other case passes its string unchanged as the key
        // name next to keyMap. Some of these names, such as "bright", "shuffle" and "add", carry
        // no KEY_ prefix.
        switch (v.getId()) {
            case R.id.iv_header_back:
                onBackPressed();
                break;
            case R.id.iv_ir_three_power:
                MessagingUtils.logRemoteButtonClick("KEY_POWER");
                AppUtils.transmitIrCode(this, keyMap, "KEY_POWER");
                maybeShowRating();
                break;
            case R.id.iv_ir_three_light:
                MessagingUtils.logRemoteButtonClick("bright");
                AppUtils.transmitIrCode(this, keyMap, "bright");
                maybeShowRating();
                break;
            case R.id.iv_ir_three_home:
                MessagingUtils.logRemoteButtonClick("KEY_MENU");
                AppUtils.transmitIrCode(this, keyMap, "KEY_MENU");
                maybeShowRating();
                break;
            case R.id.iv_ir_three_search:
                MessagingUtils.logRemoteButtonClick("KEY_SEARCH");
                AppUtils.transmitIrCode(this, keyMap, "KEY_SEARCH");
                maybeShowRating();
                break;
            case R.id.iv_ir_three_back:
                MessagingUtils.logRemoteButtonClick("KEY_EXIT");
                AppUtils.transmitIrCode(this, keyMap, "KEY_EXIT");
                maybeShowRating();
                break;
            case R.id.iv_ir_three_pre:
                MessagingUtils.logRemoteButtonClick("KEY_PREVIOUS");
                AppUtils.transmitIrCode(this, keyMap, "KEY_PREVIOUS");
                maybeShowRating();
                break;
            case R.id.iv_ir_three_play:
                MessagingUtils.logRemoteButtonClick("KEY_PLAY");
                AppUtils.transmitIrCode(this, keyMap, "KEY_PLAY");
                maybeShowRating();
                break;
            case R.id.iv_ir_three_forward:
                MessagingUtils.logRemoteButtonClick("KEY_NEXT");
                AppUtils.transmitIrCode(this, keyMap, "KEY_NEXT");
                maybeShowRating();
                break;
            case R.id.iv_ir_three_pause:
                MessagingUtils.logRemoteButtonClick("KEY_PAUSE");
                AppUtils.transmitIrCode(this, keyMap, "KEY_PAUSE");
                maybeShowRating();
                break;
            case R.id.iv_ir_three_random:
                MessagingUtils.logRemoteButtonClick("shuffle");
                AppUtils.transmitIrCode(this, keyMap, "shuffle");
                maybeShowRating();
                break;
            case R.id.iv_ir_three_add:
                MessagingUtils.logRemoteButtonClick("add");
                AppUtils.transmitIrCode(this, keyMap, "add");
                maybeShowRating();
                break;
            case R.id.iv_ir_three_loop:
                MessagingUtils.logRemoteButtonClick("KEY_AGAIN");
                AppUtils.transmitIrCode(this, keyMap, "KEY_AGAIN");
                maybeShowRating();
                break;
            case R.id.iv_ir_three_vol_up:
                // The two volume cases send before logging, the reverse of every other case.
                AppUtils.transmitIrCode(this, keyMap, "KEY_VOLUMEUP");
                MessagingUtils.logRemoteButtonClick("KEY_VOLUMEUP");
                maybeShowRating();
                break;
            case R.id.iv_ir_three_vol_down:
                AppUtils.transmitIrCode(this, keyMap, "KEY_VOLUMEDOWN");
                MessagingUtils.logRemoteButtonClick("KEY_VOLUMEDOWN");
                maybeShowRating();
                break;
            default:
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ir_remote_three;
    }

    @Override
    public final void initViews() {
        EventTracker.logEvent("ir_remote_display", "remote3");
        remoteName = "TV";
        // remoteName starts as "TV", so a missing bundle still gives a title. A bundle without the
        // name key falls back to "TV" through getString's default.
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            startFrom = extras.getString("startFrom");
            remoteName = extras.getString("ir_remote_name", "TV");
            MessagingUtils.logBrandUserChoose(remoteName);
        }

        mTitle.setText(remoteName);
    }

    @Override
    public final void init() {
        ActivityHelper.getInstance(this).attach();
        AppUtils.unpackAssets(this);
        keyMap.clear();
        // Loads Soundbridge.json instead of the first remote's file, with the same lastValue
        // prefix and after unpackAssets.
        keyMap = AppUiUtils.loadKeyMap(AppUiUtils.lastValue + "Soundbridge.json");

        // Touch listeners get a trailing 1, where the first remote passes 0. Here left, right and
        // OK send "KEY_LEFT", "KEY_RIGHT" and "KEY_SELECT", unlike that screen's "KEY_BACK",
        // "KEY_FORWARD" and "KEY_OK".
        mRemoteUp.setOnTouchListener(new IrRemoteKeyTouchListener(this, R.drawable.img_ir_three_dir_up, "KEY_UP", 1));
        mRemoteDown.setOnTouchListener(new IrRemoteKeyTouchListener(this, R.drawable.img_ir_three_dir_down, "KEY_DOWN", 1));
        mRemoteLeft.setOnTouchListener(new IrRemoteKeyTouchListener(this, R.drawable.img_ir_three_dir_left, "KEY_LEFT", 1));
        mRemoteRight.setOnTouchListener(new IrRemoteKeyTouchListener(this, R.drawable.img_ir_three_dir_right, "KEY_RIGHT", 1));
        mRemoteOk.setOnTouchListener(new IrRemoteKeyTouchListener(this, R.drawable.img_ir_three_dir_ok, "KEY_SELECT", 1));
    }

    /**
     * The dialog appears only when number_of_ratings is exactly 1 and score_of_ratings is under 4.
     * For example, number 1 with score 2 shows it, and number 1 with score 5 does not. The
     * callback is built with 15, where the first remote uses 14.
     */
    public final void maybeShowRating() {
        int rating = ((Integer) AppUtils.getSetting(this, "score_of_ratings", 0)).intValue();
        int number = ((Integer) AppUtils.getSetting(this, "number_of_ratings", 0)).intValue();
        if (number == 1 && rating < 4) {
            RatingDialog.showRating(this, new CallbackAdapter(this, 15));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEvent(RefreshEvent event) {
        if (event.type.equals("ir_remote_name")) {
            if (event.action.equals("event_refresh")) {
                remoteName = event.value;
                MessagingUtils.logBrandUserChoose(remoteName);
                mTitle.setText(remoteName);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityHelper.getInstance(this).detach();
        // Drops all queued messages and callbacks, so the 300 ms message from onResume cannot
        // arrive after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requires both the "ChooseIrRemoteActivity" start value and the first resume. It then
        // sends what 0 with a 300 ms delay.
        if ("ChooseIrRemoteActivity".equals(startFrom) && firstResume) {
            firstResume = false;
            if (handler != null) {
                Message msg = new Message();
                msg.what = DEFAULT_INDEX;
                handler.sendMessageDelayed(msg, 300);
            }
        }
    }

}
