/*
 * Shows a small IR remote screen whose title comes from the launching intent or, later, from a
 * RefreshEvent. Buttons bound with @OnClick go through click, which logs the key name, passes it
 * with keyMap to AppUtils.transmitIrCode and then calls maybeShowRating. The five cross-pad views
 * get touch listeners in init instead. init fills keyMap, so it has to run before a key is
 * pressed. ActivityHelper is attached in init and detached in onDestroy, which also empties the
 * handler's queue.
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

public class IrRemoteOneActivity extends BaseActivity {

    /**
     * Used as the what code of the message that onResume queues.
     */
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.tv_header_title)
    TextView mTitle;

    @BindView(R.id.iv_ir_one_left)
    View mRemoteLeft;

    @BindView(R.id.iv_ir_one_up)
    View mRemoteUp;

    @BindView(R.id.iv_ir_one_right)
    View mRemoteRight;

    @BindView(R.id.iv_ir_one_down)
    View mRemoteDown;

    @BindView(R.id.iv_ir_one_select)
    View mRemoteOk;

    @BindView(R.id.iv_ir_one_cross_bg)
    ImageView mCrossKeyBg;

    /**
     * Set from the "startFrom" extra. It stays "" when there is no bundle, and becomes null when
     * the bundle lacks that key; the constant-first equals in onResume still works with null.
     */
    public String startFrom = "";
    public String remoteName = "";
    /**
     * Replaced in init by the map loaded from the JSON asset, so until init runs every lookup goes
     * to this empty map.
     */
    public ArrayMap keyMap = new ArrayMap();
    public final MessageHandler handler;
    /**
     * Makes onResume send its delayed message at most once per activity instance, however often
     * the activity is resumed afterwards.
     */
    public boolean firstResume = true;

    {
        // The handler is built with 1 here and with 2 in IrRemoteThreeActivity. It reaches the
        // activity only through a WeakReference, so a queued message does not keep the activity
        // reachable.
        handler = new MessageHandler(1);
        handler.target = new WeakReference<>(this);
    }

    @OnClick({R.id.iv_header_back, R.id.iv_ir_one_home, R.id.iv_ir_one_pre, R.id.iv_ir_one_play, R.id.iv_ir_one_forward})
    public void click(View v) {
        // Header back calls onBackPressed and sends nothing. Every other button logs, transmits
        // and then calls maybeShowRating, using one string both as the log label and as the key
        // name.
        switch (v.getId()) {
            case R.id.iv_header_back:
                onBackPressed();
                break;
            case R.id.iv_ir_one_home:
                MessagingUtils.logRemoteButtonClick("KEY_HOME");
                AppUtils.transmitIrCode(this, keyMap, "KEY_HOME");
                maybeShowRating();
                break;
            case R.id.iv_ir_one_play:
                MessagingUtils.logRemoteButtonClick("Start/Pause");
                AppUtils.transmitIrCode(this, keyMap, "Start/Pause");
                maybeShowRating();
                break;
            case R.id.iv_ir_one_pre:
                MessagingUtils.logRemoteButtonClick("KEY_FASTBACK");
                AppUtils.transmitIrCode(this, keyMap, "KEY_FASTBACK");
                maybeShowRating();
                break;
            case R.id.iv_ir_one_forward:
                MessagingUtils.logRemoteButtonClick("KEY_FASTFORWARD");
                AppUtils.transmitIrCode(this, keyMap, "KEY_FASTFORWARD");
                maybeShowRating();
                break;
            default:
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ir_remote_one;
    }

    @Override
    public final void initViews() {
        EventTracker.logEvent("ir_remote_display", "remote1");
        remoteName = "TV";
        // remoteName is set to "TV" before the bundle is read, so the title is filled even with no
        // extras. With a bundle, getString's default covers a missing name key.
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
        // The asset path is AppUiUtils.lastValue followed by the file name, and unpackAssets is
        // called before this load.
        keyMap = AppUiUtils.loadKeyMap(AppUiUtils.lastValue + "N1000-04.json");

        // The cross-pad views use touch listeners rather than clicks. Each gets its drawable, its
        // key name and a trailing 0, where IrRemoteThreeActivity passes 1. Left and right send
        // "KEY_BACK" and "KEY_FORWARD" on this screen.
        mRemoteUp.setOnTouchListener(new IrRemoteKeyTouchListener(this, R.drawable.img_ir_one_dir_up, "KEY_UP", 0));
        mRemoteDown.setOnTouchListener(new IrRemoteKeyTouchListener(this, R.drawable.img_ir_one_dir_down, "KEY_DOWN", 0));
        mRemoteLeft.setOnTouchListener(new IrRemoteKeyTouchListener(this, R.drawable.img_ir_one_dir_left, "KEY_BACK", 0));
        mRemoteRight.setOnTouchListener(new IrRemoteKeyTouchListener(this, R.drawable.img_ir_one_dir_right, "KEY_FORWARD", 0));
        mRemoteOk.setOnTouchListener(new IrRemoteKeyTouchListener(this, R.drawable.img_ir_one_dir_ok, "KEY_OK", 0));
    }

    /**
     * Shows RatingDialog only when number_of_ratings is exactly 1 and score_of_ratings is below 4.
     * For example, number 1 with score 3 shows it, while number 1 with score 4, or number 0 or 2,
     * does not. Both settings default to 0 and are cast to Integer.
     */
    public final void maybeShowRating() {
        int rating = ((Integer) AppUtils.getSetting(this, "score_of_ratings", 0)).intValue();
        int number = ((Integer) AppUtils.getSetting(this, "number_of_ratings", 0)).intValue();
        if (number == 1 && rating < 4) {
            RatingDialog.showRating(this, new CallbackAdapter(this, 14));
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
        // removeCallbacksAndMessages(null) drops every pending message and callback, including the
        // delayed one from onResume, so none of them arrives after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs only when the screen was started with startFrom "ChooseIrRemoteActivity", and only
        // on the first resume. It posts a message with what 0 to be delivered 300 ms later.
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
