/*
 * Lets the user type a TV's IPv4 address and connect to it. showEnterIpDialog does nothing while
 * an earlier instance is showing. Otherwise it builds the dialog around a PathAwareBuilder holding
 * size, activity and payload. It shows the dialog with the keyboard up only when the activity is
 * alive and focused. Connect accepts four dotted decimal parts of 0 to 255. It then opens
 * WifiRemoteActivity with the address, or, when size is 2, passes the address to a background
 * task. The static instance is the current dialog, cleared on detach and stop.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import app.ui.misc.PathAwareBuilder;

import app.activity.helper.WifiRemoteNameTask;

import app.util2.ThreadUtils;

import app.ui.AppUiUtils;

import dialogs.DialogBuilder;
import dialogs.AppDialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.activity.ChooseWifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;

@SuppressLint("NonConstantResourceId")
public class EnterIpDialog extends AppDialog {

    public static EnterIpDialog instance;

    @BindView(R.id.edit_enter_ip)
    ClearEditText mEditText;
    @BindView(R.id.tv_enter_ip_connect)
    TextView mConnect;

    public final Unbinder unbinder;
    public final PathAwareBuilder listener;

    public EnterIpDialog(DialogBuilder builder, PathAwareBuilder listener) {
        super(builder);
        unbinder = ButterKnife.bind(this, this.builder.customView);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int maxWidth = (int) (AppUiUtils.getScreenWidth(getContext()) * (5.0f / 6.0f));
        params.width = maxWidth;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.listener = listener;
        // mEditText is set only by ButterKnife.bind, so this watcher is added after binding.
        mEditText.addTextChangedListener(new InputTextWatcher(this, 0));
    }

    public static void showEnterIpDialog(int size, ChooseWifiRemoteActivity activity, String payload) {
        // A dialog that is on screen blocks a second one. An existing but hidden one is replaced.
        Dialog current = EnterIpDialog.instance;
        if (current != null) {
            if (current.isShowing()) return;
        }
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setLayout(R.layout.dialog_enter_ip);
        builder.cancelable = true;
        instance = new EnterIpDialog(builder, new PathAwareBuilder(size, activity, payload));
        // instance is assigned even if it is not shown. Showing needs both a live activity and
        // window focus.
        if (!activity.isFinishing() && activity.hasWindowFocus()) {
            if (instance != null) {
                instance.show();
                instance.mEditText.requestFocus();
                Window window = instance.getWindow();
                // After show, the field gets focus, FLAG_ALT_FOCUSABLE_IM is cleared and the soft
                // input state is set to always visible, so the keyboard opens for the field.
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    @OnClick({R.id.tv_enter_ip_cancel, R.id.tv_enter_ip_connect})
    public void click(View view) {
        int id = view.getId();
        PathAwareBuilder listener = this.listener;

        switch (id) {
            case R.id.tv_enter_ip_cancel:
                dismiss();
                listener.getClass();
                break;
            case R.id.tv_enter_ip_connect:
                Context context = view.getContext();
                if (mEditText.getText() != null) {
                    String ip = mEditText.getText().toString().trim();

                    if (ip.length() < 7 || ip.length() > 15) {
                        Toast.makeText(context, R.string.enter_ip_error, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Exactly four dot-separated parts are required. A part left empty by two dots
                    // in a row, as in 10..2.33, still counts here and is rejected below.
                    String[] strings = ip.split("\\.");
                    if (strings.length != 4) {
                        Toast.makeText(context, R.string.enter_ip_error, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Every character of each part must be a digit. The first bad character shows
                    // the error toast and ends the click.
                    for (String string : strings) {
                        char[] chars = string.toCharArray();
                        for (char aChar : chars) {
                            boolean bs = Character.isDigit(aChar);
                            if (!bs) {
                                Toast.makeText(context, R.string.enter_ip_error, Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        if (string.isEmpty() || Integer.parseInt(string) > 255) {
                            Toast.makeText(context, R.string.enter_ip_error, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    listener.getClass();
                    // The dialog is dismissed before navigating or starting the task.
                    if (instance != null) instance.dismiss();
                    Object activity = listener.data;
                    int size = listener.size;
                    // listener.data must be a ChooseWifiRemoteActivity for this cast to succeed.
                    ChooseWifiRemoteActivity chooseWifiRemoteActivity = (ChooseWifiRemoteActivity) activity;
                    // For any size other than 2, the address, a start-from marker and the device
                    // name "roku" go to WifiRemoteActivity. The chooser is then finished, so back
                    // does not return to it.
                    if (size != 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("startFrom", "ChooseWifiRemoteActivity");
                        bundle.putString("ip", ip);
                        bundle.putString("device_name", "roku");
                        Intent intent = new Intent(chooseWifiRemoteActivity, WifiRemoteActivity.class);
                        intent.putExtras(bundle);
                        chooseWifiRemoteActivity.startActivity(intent);
                        chooseWifiRemoteActivity.finish();
                    } else {
                        // With size 2, the address and the payload string go to a background task
                        // instead, and the chooser stays open.
                        ThreadUtils.runInBackground(new WifiRemoteNameTask(ip, (String) listener.payload, chooseWifiRemoteActivity));
                    }
                }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbinder.unbind();
        instance = null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
    }

}
