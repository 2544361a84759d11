/*
 * Runs a three-step wizard for installing a channel on a Roku TV. Each step is shown by switching
 * view groups, progress markers and texts, and commands go to the TV through RokuApi. showStep is
 * where a step's screen is rebuilt and currentStep is recorded. Click handlers, the keypad
 * callback and onBackPressed move between steps by calling it. passwordChoice holds the code
 * option picked in step 2: 1 for purchase password, 2 for PIN, 3 for none and 0 for not chosen. It
 * decides which close event is logged, and onBackPressed reads currentStep together with the
 * keypad's visibility to pick the screen to go back to.
 */
package com.zalralin.tv.remote.control.ui.activity;

import app.activity.helper.InstallLinkSpan;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.connectsdk.service.RokuService;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.custom.MNumKeyboardView;

import analytics.EventTracker;
import tv.remote.net.RokuApi;

public final class RokuChannelInstallActivity extends BaseActivity {

    @BindView(R.id.groupStep1)
    public Group groupStep1;
    @BindView(R.id.groupStep2)
    public Group groupStep2;
    @BindView(R.id.groupStep3)
    public Group groupStep3;
    @BindView(R.id.numPad)
    public MNumKeyboardView numPad;
    @BindView(R.id.imgExit)
    public ImageView imgClose;
    @BindView(R.id.txStep3Tips)
    public TextView txStep3Tips;
    @BindView(R.id.imgStep)
    public ImageView imgStep;
    @BindView(R.id.txChannelStep)
    public TextView txStep;
    @BindView(R.id.txChannelStepTips)
    public TextView txStepTips;
    @BindView(R.id.vStep1)
    public View progressStep1;
    @BindView(R.id.vStep2)
    public View progressStep2;
    @BindView(R.id.vStep3)
    public View progressStep3;
    /**
     * Starts at 1 and is written only inside showStep; onBackPressed reads it to choose the
     * previous screen.
     */
    public int currentStep = 1;
    /**
     * Set to 1, 2 or 3 by the option clicks; reset to 0 whenever step 2 is entered and after any
     * back press from step 2.
     */
    public int passwordChoice;

    @Override
    public void init() {
    }

    @Override
    public void initViews() {


        // Runs the full step-1 setup, which also sends the channel payload when connected and logs
        // the page entry.
        showStep(1);

        String iffanyissues = getString(R.string.if_there_are_any_issues);
        // 创建一个包含完整文本的 SpannableString 对象
        String docheck = getString(R.string.m_retry) + " ";
        String check = getString(R.string.to_attempt_reinstall);
        // The text is tip, space, retry label, space, instruction. Because docheck carries the
        // trailing space, the styled range below starts at the space after the tip. For a
        // 20-character tip and a label "Retry", docheck has length 6 and the range [20, 26) covers
        // the space at 20 and "Retry" at 21 to 25, leaving the trailing space unstyled.
        SpannableString spannableString = new SpannableString(iffanyissues + " " + docheck + check);


        // 设置 ClickableSpan 的 LinkMovementMethod
        txStep3Tips.setMovementMethod(LinkMovementMethod.getInstance());
        txStep3Tips.setHighlightColor(Color.TRANSPARENT); // 取消点击高亮背景色

        // 设置 ClickableSpan
        InstallLinkSpan clickableSpan = new InstallLinkSpan(this);

        // All three spans share one range, so the tappable part is also the colored and bold part;
        // taps reach it only because of the movement method set above.
        spannableString.setSpan(clickableSpan, iffanyissues.length(), iffanyissues.length() + docheck.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#B67DE1"));
        spannableString.setSpan(colorSpan, iffanyissues.length(), iffanyissues.length() + docheck.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, iffanyissues.length(), iffanyissues.length() + docheck.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 设置到 TextView 控件
        txStep3Tips.setText(spannableString);

        // Each digit (value below 10) goes to the TV as it is typed, and 12 acts as back. On 11,
        // entries longer than three characters send key code 8 getTotal() times, log the close
        // event and move to step 3.
        numPad.setOnKeyboardCallback(value -> {
            // Value 10 reaches the else branch but triggers nothing there, and 11 is handled by
            // the separate check below.
            if (value < 10) {
                RokuApi.sendText(String.valueOf(value));
            } else {
                if (value == 10 + 2) {
                    onBackPressed();
                }
            }
            if (value == 11) {

                // The null check guards the length call. With text "1234" (length 4) the block
                // runs; with "123" pressing 11 does nothing.
                if (getNumPad().getNumText() != null && getNumPad().getNumText().length() > 3) {
                    for (int i = 0; i < getNumPad().getTotal(); i++) {
                        RokuApi.sendKeyCode(8);
                    }

                    String logs = "input_purchase_pwd_close";
                    // Any choice other than 2, including 0 or 3, logs the purchase-password close
                    // event.
                    if (passwordChoice == 2) {
                        logs = "input_pin_code_close";
                    }
                    EventTracker.track(logs);
                    // Step 3 hides the keypad and leaves passwordChoice unchanged, so a later back
                    // press returns to step 2, which clears it.
                    showStep(3);


                }
            }
        });

    }

    /**
     * Routes clicks by view id. Purchase and PIN stay on step 2 without calling showStep, while
     * the other options switch steps or leave the screen.
     */
    @OnClick({R.id.imgExit, R.id.txNoCode, R.id.txPurchase, R.id.txPinCode, R.id.txFinish, R.id.txInstall})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.imgExit:
                onBackPressed();
                break;
            case R.id.txInstall:
                EventTracker.track("channel_install_page_click_install");
                showStep(2);
                // The step changes even when the TV is not connected; only the key code 5 send
                // depends on the connection.
                if (RokuApi.isConnected()) {
                    RokuApi.sendKeyCode(5);
                }
                break;
            case R.id.txPurchase:
                // This sub-state keeps currentStep at 2 and replaces the option list with the
                // keypad. It also hides all progress markers. onBackPressed recognizes it by the
                // keypad being visible, and showStep clears the selected close icon again.
                imgClose.setSelected(true);
                getProgressStep1().setVisibility(View.GONE);
                getProgressStep2().setVisibility(View.GONE);
                getProgressStep3().setVisibility(View.GONE);
                getImgStep().setImageResource(R.drawable.img_channel_user_pin);
                getTxStep().setText(getString(R.string.enter_purchase_password));
                getGroupStep2().setVisibility(View.GONE);

                getNumPad().setVisibility(View.VISIBLE);
                EventTracker.trackWithValue("pwd_choose_page_choose", "use_purchase_pwd");
                passwordChoice = 1;
                break;
            case R.id.txPinCode:
                imgClose.setSelected(true);
                getProgressStep1().setVisibility(View.GONE);
                getProgressStep2().setVisibility(View.GONE);
                getProgressStep3().setVisibility(View.GONE);
                // Matches the purchase branch except for the image, title, logged value and
                // passwordChoice 2.
                getImgStep().setImageResource(R.drawable.img_channel_random_pin);
                getTxStep().setText(getString(R.string.enter_pin_code));
                getGroupStep2().setVisibility(View.GONE);

                getNumPad().setVisibility(View.VISIBLE);
                EventTracker.trackWithValue("pwd_choose_page_choose", "use_pin_code");
                passwordChoice = 2;
                break;
            case R.id.txNoCode:
                // passwordChoice is set after showStep(3), which is safe because only step 2
                // resets it.
                showStep(3);
                EventTracker.trackWithValue("pwd_choose_page_choose", "not_required");
                passwordChoice = 3;

                break;
            case R.id.txFinish:
                // Sends key code 5 when connected before logging and closing the screen.
                if (RokuApi.isConnected()) {
                    RokuApi.sendKeyCode(5);
                }
                EventTracker.track("channel_finish_page_click_finish");
                finish();
                break;
        }
    }

    /**
     * Each case sets the visibility of every group and of the keypad, so no state from the
     * purchase or PIN sub-screen is left over. The progress markers are made visible again because
     * those branches hid them. A step value other than 1 to 3 only deselects the close icon.
     */
    public void showStep(int step) {
        imgClose.setSelected(false);
        switch (step) {
            case 1:
                currentStep = 1;
                groupStep1.setVisibility(View.VISIBLE);
                getGroupStep2().setVisibility(View.GONE);
                getNumPad().setVisibility(View.GONE);
                groupStep3.setVisibility(View.GONE);
                getTxStepTips().setVisibility(View.VISIBLE);
                getProgressStep1().setVisibility(View.VISIBLE);
                getProgressStep2().setVisibility(View.VISIBLE);
                getProgressStep3().setVisibility(View.VISIBLE);
                getProgressStep1().setSelected(true);
                getProgressStep2().setSelected(false);
                getProgressStep3().setSelected(false);
                getImgStep().setImageResource(R.drawable.img_channel_step1);
                getTxStep().setText(getString(R.string.install_roku_channel));
                getTxStepTips().setText(getString(R.string.press_install_to_move_on));
                // The payload is sent on every entry to step 1, including a back press from step
                // 2, and only while connected.
                if (RokuApi.isConnected()) {
                    RokuApi.sendPayload(RokuService.getChannelId());
                }
                EventTracker.track("enter_channel_install_page");
                break;
            case 2:
                currentStep = 2;
                // Clearing the choice here means any return to the option list starts with no
                // selection.
                passwordChoice = 0;
                getGroupStep2().setVisibility(View.VISIBLE);
                getNumPad().setVisibility(View.GONE);
                groupStep1.setVisibility(View.GONE);
                groupStep3.setVisibility(View.GONE);
                // Step 2 hides the tip text without changing it, so the step-1 tip reappears if
                // step 1 is shown again.
                getTxStepTips().setVisibility(View.GONE);
                getProgressStep1().setVisibility(View.VISIBLE);
                getProgressStep2().setVisibility(View.VISIBLE);
                getProgressStep3().setVisibility(View.VISIBLE);
                getProgressStep1().setSelected(false);
                getProgressStep2().setSelected(true);
                getProgressStep3().setSelected(false);
                getImgStep().setImageResource(R.drawable.img_channel_step2);
                getTxStep().setText(getString(R.string.choose_the_pin_code_setting));
                EventTracker.track("enter_pwd_choose_page");
                break;
            case 3:
                currentStep = 3;
                groupStep3.setVisibility(View.VISIBLE);
                getNumPad().setVisibility(View.GONE);
                groupStep1.setVisibility(View.GONE);
                getGroupStep2().setVisibility(View.GONE);
                getTxStepTips().setVisibility(View.VISIBLE);
                getProgressStep1().setVisibility(View.VISIBLE);
                getProgressStep2().setVisibility(View.VISIBLE);
                getProgressStep3().setVisibility(View.VISIBLE);
                getProgressStep1().setSelected(false);
                getProgressStep2().setSelected(false);
                getProgressStep3().setSelected(true);
                getImgStep().setImageResource(R.drawable.img_channel_finish);
                getTxStep().setText(getString(R.string.adding_channel));
                getTxStepTips().setText(getString(R.string.please_wait_channel_is_being));
                EventTracker.track("enter_channel_finish_page");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_roku_channel_install;
    }

    /**
     * Back from step 3 goes to step 2. Back from step 2 with the keypad shown logs the close event
     * for the choice and goes back to the option list. Back from step 2 without the keypad goes to
     * step 1. From step 1 it sends key code 1 when connected and closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (currentStep == 3) {
            showStep(2);
        } else if (currentStep == 2) {
            if (getNumPad().getVisibility() == View.VISIBLE) {
                if (passwordChoice == 1) {
                    EventTracker.track("input_purchase_pwd_close");
                } else if (passwordChoice == 2) {
                    EventTracker.track("input_pin_code_close");
                }
                showStep(2);

            } else {
                showStep(1);
            }
            // showStep(2) already cleared the choice; this also clears it when going to step 1.
            passwordChoice = 0;
        } else {
            if (RokuApi.isConnected()) {
                RokuApi.sendKeyCode(1);
            }
            finish();

        }
    }

    /**
     * This and the other getters below return the bound field as it is, which is null before
     * binding and after unbind.
     */
    public final ImageView getImgStep() {
        ImageView imageView = this.imgStep;
        if (imageView == null) {
            return null;
        } else {
            return imageView;
        }
    }

    public final TextView getTxStep() {
        TextView textView = this.txStep;
        if (textView == null) {
            return null;
        } else {
            return textView;
        }
    }

    public final View getProgressStep1() {
        View view = this.progressStep1;
        if (view == null) {
            return null;
        } else {
            return view;
        }
    }

    /**
     * This and the other progress setters replace the marker views that showStep shows, hides and
     * selects.
     */
    public final void setProgressStep1(View view) {
        this.progressStep1 = view;
    }

    public final View getProgressStep2() {
        View view = this.progressStep2;
        if (view == null) {
            return null;
        } else {
            return view;
        }
    }

    public final void setProgressStep2(View view) {
        this.progressStep2 = view;
    }

    public final View getProgressStep3() {
        View view = this.progressStep3;
        if (view == null) {
            return null;
        } else {
            return view;
        }
    }

    public final void setProgressStep3(View view) {
        this.progressStep3 = view;
    }

    public final TextView getTxStepTips() {
        TextView textView = this.txStepTips;
        if (textView == null) {
            return null;
        } else {
            return textView;
        }
    }

    public final Group getGroupStep2() {
        Group group = this.groupStep2;
        if (group == null) {
            return null;
        } else {
            return group;
        }
    }

    public final MNumKeyboardView getNumPad() {
        MNumKeyboardView kevlar = this.numPad;
        if (kevlar == null) {
            return null;
        } else {
            return kevlar;
        }
    }
}
