/*
 * Text-entry dialog with two modes chosen by DialogArgs.type. Type 0 renames an existing
 * WebsiteBean, as opened from WebSiteMenuListener. Any other type names a new entry given as a
 * String, as opened from showDialog with type 1. Cancel hides the keyboard and dismisses the
 * dialog held in current. Save rejects a blank name with a toast; otherwise it runs a
 * DispatchRunnable in the background with the typed name, the activity and the data, using 26 for
 * type 0 and 27 for the other mode.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import dialogs.AppDialog;
import dialogs.DialogBuilder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import analytics.EventTracker;
import app.dispatch2.DispatchRunnable;
import app.ui.AppUiUtils;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.WebsiteBean;
import com.zalralin.tv.remote.control.ui.activity.WebSiteActivity;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;

public class WebSiteRenameDialog extends AppDialog {

    /**
     * Cancel and onStop act on this field rather than on this, so they affect whichever dialog was
     * stored last.
     */
    public static WebSiteRenameDialog current;

    @BindView(R.id.tv_rename_title)
    TextView mDialogName;
    @BindView(R.id.et_rename)
    ClearEditText mEditText;

    public final Unbinder unbinder;


    /**
     * type picks the mode; data must be a WebsiteBean for type 0 and a String otherwise, or the
     * casts in the save branch throw; activity supplies the toasts and the input method service.
     */
    public final DialogArgs callback;

    /**
     * Only this path sets the title text; dialogs opened from the menu keep whatever title the
     * layout defines.
     */
    public static void showDialog(WebSiteActivity activity, String oldName) {
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setLayout(R.layout.dialog_rename);
        builder.canceledOnTouchOutside = true;
        current = new WebSiteRenameDialog(builder, new DialogArgs(oldName, 1, activity));
        if (!activity.isFinishing() && current != null) {
            current.mDialogName.setText(activity.getString(R.string.enter_website_name));
            current.show();
            current.mEditText.requestFocus();
            Window window = current.getWindow();
            // A null window ends the method after show(), so the keyboard flags are not set.
            if (window == null) {
                return;
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public WebSiteRenameDialog(DialogBuilder builder,
                               DialogArgs callback) {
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

    @OnClick({R.id.tv_cancel, R.id.tv_save})
    public void click(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_cancel:

                // Both modes do the same thing. The keyboard is hidden with the edit field's
                // window token, which must happen while the dialog is still attached, so it comes
                // before dismiss.
                switch (callback.type) {
                    case 0:
                        if (current != null) {
                            InputMethodManager imm = (InputMethodManager) callback.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(current.mEditText.getWindowToken(), 0);
                            current.dismiss();
                        }
                        break;
                    default:
                        if (current != null) {
                            InputMethodManager imm = (InputMethodManager) callback.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(current.mEditText.getWindowToken(), 0);
                            current.dismiss();
                        }
                        break;
                }


                break;
            case R.id.tv_save:
                if (mEditText.getText() == null) {
                    return;
                }
                // The name is checked after trimming but passed on untrimmed, so "  News " is
                // handed over with its spaces.
                String name = mEditText.getText().toString();
                switch (callback.type) {
                    case 0:
                        if (TextUtils.isEmpty(name.trim())) {
                            ToastUtils.showToast(callback.activity, R.string.please_enter_content);
                            return;
                        }
                        ThreadUtils.runInBackground(new DispatchRunnable(name, callback.activity, (WebsiteBean) callback.data, 26));
                        break;
                    default:
                        // In the new-entry mode the favorite click is logged before validation, so
                        // a blank attempt is still counted.
                        EventTracker.logEvent("web_cast_favorite_click");
                        if (TextUtils.isEmpty(name.trim())) {
                            ToastUtils.showToast(callback.activity, R.string.please_enter_content);
                            return;
                        }
                        ThreadUtils.runInBackground(new DispatchRunnable(name, callback.activity, (String) callback.data, 27));
                        break;
                }


                break;
        }
    }

    /**
     * Unbinds the views and clears current; the binding's unbind throws if called twice.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbinder.unbind();
        current = null;
    }


    /**
     * Dismisses the dialog held in current, which may be this one, and clears the field.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
