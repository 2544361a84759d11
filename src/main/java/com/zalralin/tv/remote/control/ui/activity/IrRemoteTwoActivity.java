/*
 * Shows an infrared remote screen whose buttons send named key codes through
 * AppUtils.transmitIrCode, using a key map read from a JSON file in init. Directional and OK keys
 * are driven by touch listeners set up in init. The other buttons go through click, which logs the
 * key, sends it and may offer the rating dialog. The title comes from intent extras in initViews
 * and can later change through a main-thread RefreshEvent. A MessageHandler that holds the
 * activity weakly gets one delayed message on the first resume after launch from the remote
 * chooser, and onDestroy drops any pending messages.
 */
package com.zalralin.tv.remote.control.ui.activity;

import android.os.BaseBundle;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.dialog.RatingDialog;

import app.activity.helper.MessageHandler;
import analytics.EventTracker;
import app.dispatch2.CallbackAdapter;
import event.RefreshEvent;
import lifecycle.ActivityHelper;
import app.ui.AppUiUtils;
import app.util.MessagingUtils;
import app.util2.AppUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IrRemoteTwoActivity extends BaseActivity {

    /**
     * Holds the activity only through a WeakReference, so a pending delayed message does not keep
     * a destroyed activity reachable.
     */
    public final MessageHandler handler;
    public IrRemoteTwoActivity() {
        MessageHandler messageHandler = new MessageHandler( 3);
        messageHandler.target = new WeakReference<>(this);
        this.handler = messageHandler;
    }

    /**
     * Maps key names such as "up" or "play" to codes. init replaces it wholesale, so it is empty
     * until init has run.
     */
    public ArrayMap keyMap = new ArrayMap();
    public static final int INITIAL_STATE = 0;
    public String startFrom = "";
    /**
     * Set false after the first qualifying onResume, so the delayed message is sent at most once
     * per instance.
     */
    public boolean firstResume = true;
    public String remoteName = "";

    @BindView(R.id.iv_ir_two_up)
    View mRemoteUp;

    @BindView(R.id.iv_ir_two_left)
    View mRemoteLeft;

    @BindView(R.id.iv_ir_two_right)
    View mRemoteRight;

    @BindView(R.id.iv_ir_two_down)
    View mRemoteDown;

    @BindView(R.id.iv_ir_two_ok)
    View mRemoteOk;

    @BindView(R.id.v_ir_two_ok)
    View mRemoteOkBg;

    @BindView(R.id.v_ir_two_cross_bg)
    View mCrossKeyBg;

    @BindView(R.id.tv_header_title)
    TextView mTitle;

    @OnClick({R.id.iv_ir_two_netflix, R.id.iv_ir_two_hulu, R.id.iv_ir_two_disney, R.id.iv_ir_two_sling,
            R.id.iv_ir_two_back, R.id.iv_ir_two_refresh, R.id.iv_ir_two_home, R.id.iv_ir_two_pre,
            R.id.iv_ir_two_play, R.id.iv_ir_two_forward,R.id.iv_ir_two_star, R.id.iv_header_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_header_back:
                onBackPressed();
                break;
            case R.id.iv_ir_two_netflix:
                MessagingUtils.logRemoteButtonClick("netflix");
                AppUtils.transmitIrCode(this, keyMap, "netflix");
                showRatingIfEligible();
                break;
            case R.id.iv_ir_two_hulu:
                MessagingUtils.logRemoteButtonClick("hulu");
                AppUtils.transmitIrCode(this, keyMap, "hulu");
                showRatingIfEligible();
                break;
            case R.id.iv_ir_two_disney:
                MessagingUtils.logRemoteButtonClick("disney");
                AppUtils.transmitIrCode(this, keyMap, "disney");
                showRatingIfEligible();
                break;
            case R.id.iv_ir_two_sling:
                MessagingUtils.logRemoteButtonClick("sling");
                AppUtils.transmitIrCode(this, keyMap, "sling");
                showRatingIfEligible();
                break;
            case R.id.iv_ir_two_back:
                MessagingUtils.logRemoteButtonClick("back");
                AppUtils.transmitIrCode(this, keyMap, "back");
                showRatingIfEligible();
                break;
            case R.id.iv_ir_two_home:
                MessagingUtils.logRemoteButtonClick("home");
                AppUtils.transmitIrCode(this, keyMap, "home");
                showRatingIfEligible();
                break;
            case R.id.iv_ir_two_refresh:
                MessagingUtils.logRemoteButtonClick("return");
                AppUtils.transmitIrCode(this, keyMap, "return");
                showRatingIfEligible();
                break;
            case R.id.iv_ir_two_star:
                MessagingUtils.logRemoteButtonClick("setting");
                AppUtils.transmitIrCode(this, keyMap, "setting");
                showRatingIfEligible();
                break;
            case R.id.iv_ir_two_pre:
                MessagingUtils.logRemoteButtonClick("forward");
                AppUtils.transmitIrCode(this, keyMap, "forward");
                showRatingIfEligible();
                break;
            case R.id.iv_ir_two_play:
                MessagingUtils.logRemoteButtonClick("play");
                AppUtils.transmitIrCode(this, keyMap, "play");
                showRatingIfEligible();
                break;
            case R.id.iv_ir_two_forward:
                MessagingUtils.logRemoteButtonClick("rewind");
                AppUtils.transmitIrCode(this, keyMap, "rewind");
                showRatingIfEligible();
                break;
            default:
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ir_remote_two;
    }

    @Override
    public final void initViews() {
        EventTracker.logEventWithValue("ir_remote_display", "remote2");
        // Default title, kept when the intent carries no extras.
        remoteName = "TV";
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            // getString with a default also returns the default when the key is missing or mapped
            // to null, so startFrom never becomes null here.
            startFrom = extras.getString("startFrom", "");
            remoteName = extras.getString("ir_remote_name", "TV");
            MessagingUtils.logBrandUserChoose(remoteName);
        }
        mTitle.setText(remoteName);
    }

    @Override
    public final void init() {
        // Paired with detach in onDestroy.
        ActivityHelper.getInstance(this).attach();
        AppUtils.unpackAssets(this);
        keyMap.clear();
        // The old map is emptied and then replaced by one loaded from the path
        // AppUiUtils.lastValue followed by "Simple_Remote.json".
        keyMap = AppUiUtils.loadKeyMap(AppUiUtils.lastValue + "Simple_Remote.json");

        // Each cross key gets its own listener carrying the drawable for that direction and the
        // key name to send; the OK key uses a separate listener type.
        mRemoteUp.setOnTouchListener(new IrRemoteKeyTouchListener(this, R.drawable.ic_wifi_btn_cross_key_bg_up,
                "up", 2));
        mRemoteDown.setOnTouchListener(new IrRemoteKeyTouchListener(this, R.drawable.ic_wifi_btn_cross_key_bg_down,
                "down", 2));
        mRemoteLeft.setOnTouchListener(new IrRemoteKeyTouchListener(this, R.drawable.ic_wifi_btn_cross_key_bg_left,
                "left", 2));
        mRemoteRight.setOnTouchListener(new IrRemoteKeyTouchListener(this, R.drawable.ic_wifi_btn_cross_key_bg_right,
                "right", 2));
        mRemoteOk.setOnTouchListener(new OkKeyTouchListener(this));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityHelper.getInstance(this).detach();
        // Removing callbacks and messages with a null token clears all of them, which cancels the
        // 300 ms message queued in onResume if the screen closes before it fires.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void showRatingIfEligible() {
        // Both settings are read as ints, with 0 when unset. The dialog opens only when exactly
        // one rating is stored and its score is below 4: count 1 with score 3 shows it, count 0 or
        // 2 does not, and count 1 with score 4 does not.
        int rating = (int)AppUtils.getSetting(this,"score_of_ratings", 0);
        int count = (int)AppUtils.getSetting(this, "number_of_ratings", 0);
            if (count == 1 && rating < 4) {
                RatingDialog.showRating(this, new CallbackAdapter(this, 16));
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEvent(RefreshEvent event) {
        if (event.type.equals("ir_remote_name") && event.action.equals("event_refresh")) {
            remoteName = event.value;
            mTitle.setText(remoteName);
            MessagingUtils.logBrandUserChoose(remoteName);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only when launched from ChooseIrRemoteActivity, and only on the first resume, is
        // INITIAL_STATE (0) posted to handler with a 300 ms delay.
        if (startFrom.equals("ChooseIrRemoteActivity") && firstResume) {
            firstResume = false;
            if (handler != null) {
                Message message = new Message();
                message.what = INITIAL_STATE;
                handler.sendMessageDelayed(message, 300L);
            }
        }
    }


}
