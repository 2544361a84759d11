/*
 * Confirms stopping a cast from the photo detail screen. "No" only closes the dialog. "Yes" sends
 * a key code through RokuApi, cancels the activity's pending hideControlsTask on its handler,
 * closes the dialog and finishes the activity. The callback's owner must be a PhotoDetailActivity,
 * because the Yes branch casts it to one. The static instance field is cleared on detach and on
 * stop.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import dialogs.AppDialog;
import dialogs.DialogBuilder;

import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.AppUiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.activity.AutoPlayRunnable;
import com.zalralin.tv.remote.control.ui.activity.PhotoDetailActivity;

import cast.CastStopCallback;
import tv.remote.net.RokuApi;

public class StopCastDialog extends AppDialog {

    /**
     * Static reference that onDetachedFromWindow and onStop clear; nothing in this class assigns
     * it.
     */
    public static StopCastDialog instance;

    public final Unbinder unbinder;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public final CastStopCallback callback;

    public StopCastDialog(DialogBuilder builder,
                          CastStopCallback callback) {
        super(builder);
        unbinder = ButterKnife.bind(this, builder.customView);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // Width is 5/6 of the screen width, about 900 pixels on a 1080-pixel screen.
        p.width = (int) (AppUiUtils.getScreenWidth(getContext()) * 0.83333333333f);
        window.setAttributes(p);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.callback = callback;
    }

    @OnClick({R.id.tv_no, R.id.tv_yes})
    public void click(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_no:
                dismiss();
                break;
            case R.id.tv_yes: {
                // The Back key (code 10) is sent before the screen is torn down.
                RokuApi.sendKeyCode(10);
                // stop the pending auto-play step before closing the photo screen
                PhotoDetailActivity activity = (PhotoDetailActivity) callback.owner;
                Handler handler = activity.handler;
                // If the handler or the task is null the removal is skipped, but the dialog still
                // closes and the activity still finishes.
                if (handler != null) {
                    AutoPlayRunnable runnable = activity.hideControlsTask;
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                }
                // "Yes" dismisses the dialog and then finishes the activity.
                dismiss();
                activity.finish();
                break;
            }
        }
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbinder.unbind();
        instance = null;
    }


    /**
     * Only clears instance; unlike the rename dialogs' onStop, it does not dismiss anything.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (instance != null) {
            instance = null;
        }
    }
}
