/*
 * One-button tip dialog that is shown only when the WiFi remote's default device type is "box". On
 * every call, showDialog builds the dialog, binds its views, sizes it and stores it in current,
 * but it calls show() only for that device type. The "get it" button dismisses it, and detaching
 * unbinds the views and clears current.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import dialogs.AppDialog;
import dialogs.DialogBuilder;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.AppUiUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.activity.WifiRemoteActivity;

public class TipVolumeDialog extends AppDialog {

    public static TipVolumeDialog current;

    public Unbinder unbinder;

    public static void showDialog(Activity activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setLayout(R.layout.dialog_tip_volume);
        builder.cancelable = false;
        builder.canceledOnTouchOutside = false;
        TipVolumeDialog dialog = new TipVolumeDialog(builder);
        // Binding happens here, not in the constructor, so unbinder is set only for dialogs built
        // through showDialog.
        dialog.unbinder = ButterKnife.bind(dialog, dialog.builder.customView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (AppUiUtils.getScreenWidth(dialog.getContext()) * 0.77777777777f);
        // Height is a fixed fraction of the display height, about 879 pixels on a 1920-pixel
        // display; width is 7/9 of the screen width.
        p.height = (int) (dialog.getContext().getResources().getDisplayMetrics().heightPixels * 0.4578125f);
        window.setAttributes(p);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        current = dialog;
        // For any other device type the dialog is still built and stored in current but never
        // shown; defaultDeviceType must not be null or equals throws.
        if (WifiRemoteActivity.defaultDeviceType.equals("box")) {
            current.show();
        }
    }

    public TipVolumeDialog(DialogBuilder builder) {
        super(builder);
    }

    @OnClick({R.id.get_it})
    public void click(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.get_it:
                dismiss();
                break;
        }
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbinder.unbind();
        current = null;
    }
}
