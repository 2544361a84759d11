/*
 * A text-entry dialog serves three flows: renaming a saved remote, renaming a saved website, and
 * saving a new website under a chosen name. Each static show method builds the dialog from
 * dialog_rename and passes in a RenameCallback that holds that flow's logic. It then stores the
 * instance in the static currentDialog and shows it with the soft keyboard forced open. Clicks on
 * save and cancel, wired by ButterKnife, go to the callback; on success the callback writes
 * through LitePal, posts an EventBus message and dismisses currentDialog. Detaching or stopping
 * the dialog clears currentDialog.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.analytics.sdk.core.EventReporter;
import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.RemoteInfoBean;
import com.zalralin.tv.remote.control.bean.WebsiteBean;
import com.zalralin.tv.remote.control.event.MessageEvent;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;
import com.zalralin.tv.remote.control.util.ScreenUtils;
import com.zalralin.tv.remote.control.util.ToastUtils;

import g.a.a.g_2;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

import org.litepal.LitePal;

public class RenameDialog extends g_2 {
    /**
     * Holds the ButterKnife bindings made in the constructor; they are released in
     * onDetachedFromWindow.
     */
    public final Unbinder unbinder;

    /**
     * cache the dialog to be dismissed.
     */
    public static RenameDialog currentDialog = null;

    /**
     * The last text read from the edit field when save was clicked.
     */
    public String text;


    /**
     * The flow-specific behaviour, supplied by the show method that created this dialog.
     */
    public final RenameCallback callback;

    @BindView(R.id.tv_rename_title)
    public TextView mDialogName;
    @BindView(R.id.et_rename)
    public ClearEditText mEditText;


    public RenameDialog(g_2.a builder, @NonNull RenameCallback callback) {
        super(builder);
        // Binding must come before callback.onBindEditText below, because mEditText stays null
        // until ButterKnife fills it.
        unbinder = ButterKnife.bind(this, c_5.s);
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // The width is 75% of the screen, for example 810 px on a 1080 px wide screen; the cast
        // drops any fraction.
        windowParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.75F);
        window.setAttributes(windowParams);
        // A transparent window background means only the inflated layout's own drawing shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.callback = callback;
        callback.onBindEditText(mEditText);
    }

    /**
     * info supplies the name pre-filled into the field, while the nickname and location of
     * modifyRemote select the database rows to update.
     */
    public static void showRenameDialog(RemoteInfoBean info, Activity activity, RemoteInfoBean modifyRemote) {
        g_2.a builder = new g_2.a(activity);
        builder.b(R.layout.dialog_rename, false);
        builder.L = true;

        currentDialog = new RenameDialog(builder, new RenameCallback() {
            @Override
            public void onConfirm(String newName) {
                // Whitespace-only input counts as empty, but the untrimmed text is what gets
                // checked and stored.
                if (TextUtils.isEmpty(newName.trim())) {
                    ToastUtils.show(activity, R.string.please_enter_content);
                    return;
                }
                // Compares the input exactly against every saved remote's nickname, so renaming a
                // remote to its current name is rejected as a duplicate.
                if (nickNameExists(newName)) {
                    Toast.makeText(activity, R.string.name_has_existed, Toast.LENGTH_SHORT).show();
                    return;
                }
                ContentValues values = new ContentValues();
                values.put("nickName", newName);
                // Only the row with this remote's nickname and location is renamed.
                LitePal.updateAll(RemoteInfoBean.class, values, "nickName= ? and location= ?", modifyRemote.getNickName(), modifyRemote.getLocation());
                ToastUtils.show(activity, R.string.rename_success);
                // Notifies EventBus subscribers of the rename before the dialog is dismissed.
                EventBus.getDefault().post(new MessageEvent("event_rename", "event_refresh"));
                if (currentDialog != null) {
                    // The keyboard is hidden before dismissing, because the dialog forced it
                    // visible when shown.
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(currentDialog.mEditText.getWindowToken(), 0);
                    currentDialog.dismiss();
                }

            }

            @Override
            public void onCancel() {
                if (currentDialog != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(currentDialog.mEditText.getWindowToken(), 0);
                    currentDialog.dismiss();
                }
            }

            @Override
            public void onBindEditText(EditText editText) {
                editText.setText(info.getNickName());
            }
        });
        // currentDialog is checked again because it is static and can be cleared. Nothing is shown
        // for a finishing activity, whose window may no longer accept a dialog.
        if (!activity.isFinishing() && currentDialog != null) {
            currentDialog.show();
            // Requesting focus, clearing FLAG_ALT_FOCUSABLE_IM and setting
            // SOFT_INPUT_STATE_ALWAYS_VISIBLE together make the keyboard appear as soon as the
            // dialog opens.
            currentDialog.mEditText.requestFocus();
            Window window = currentDialog.getWindow();
            if (window != null)
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            if (window != null)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Renames the website whose name equals that of modify; the field starts empty because
     * onBindEditText does nothing here.
     */
    public static void showRenameWebsiteDialog(Activity activity, WebsiteBean modify) {
        g_2.a builder = new g_2.a(activity);
        builder.b(R.layout.dialog_rename, false);
        builder.L = true;
        currentDialog = new RenameDialog(builder, new RenameCallback() {
            @Override
            public void onConfirm(String newName) {
                if (TextUtils.isEmpty(newName.trim())) {
                    ToastUtils.show(activity, R.string.please_enter_content);
                } else {
                    if (websiteNameExists(newName)) {
                        Toast.makeText(activity, R.string.name_has_existed, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ContentValues values = new ContentValues();
                    values.put("name", newName);
                    // Every row with the old name is updated; websiteNameExists above has already
                    // rejected a new name that is taken.
                    LitePal.updateAll(WebsiteBean.class, values, "name= ?", modify.getName());
                    ToastUtils.show(activity, R.string.rename_success);
                    EventBus.getDefault().post(new MessageEvent("event_rename", "event_refresh"));
                    if (currentDialog != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(currentDialog.mEditText.getWindowToken(), 0);
                        currentDialog.dismiss();
                    }
                }
            }

            @Override
            public void onCancel() {
                if (currentDialog != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(currentDialog.mEditText.getWindowToken(), 0);
                    currentDialog.dismiss();
                }
            }

            @Override
            public void onBindEditText(EditText editText) {
            }
        });
        if (!activity.isFinishing() && currentDialog != null) {
            currentDialog.show();
            currentDialog.mEditText.requestFocus();
            Window window = currentDialog.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Instead of renaming, this flow creates a WebsiteBean with the entered name and
     * newWebAddress, and it retitles the dialog before showing it.
     */
    public static void showAddWebsiteDialog(@NonNull Activity activity, @NonNull String newWebAddress) {
        g_2.a builder = new g_2.a(activity);
        builder.b(R.layout.dialog_rename, false);
        builder.L = true;
        currentDialog = new RenameDialog(builder, new RenameCallback() {
            @Override
            public void onConfirm(String name) {
                // The analytics event is logged on every save click, before validation, so
                // rejected entries are counted too.
                EventReporter.logEvent("web_cast_favorite_click");
                if (TextUtils.isEmpty(name.trim())) {
                    ToastUtils.show(activity, R.string.please_enter_content);
                } else {
                    if (nickNameExists(name)) {
                        Toast.makeText(activity, R.string.name_has_existed, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    WebsiteBean add = new WebsiteBean();
                    add.setName(name);
                    add.setAddress(newWebAddress);
                    add.save();
                    Toast.makeText(activity, R.string.add_success, Toast.LENGTH_SHORT).show();
                    // Two separate messages are posted after the save; subscribers that match
                    // either one react.
                    EventBus.getDefault().post(new MessageEvent("website", "event_refresh"));
                    EventBus.getDefault().post(new MessageEvent("addWebsite", "refresh"));
                    if (currentDialog != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(currentDialog.mEditText.getWindowToken(), 0);
                        currentDialog.dismiss();
                    }
                }
            }

            @Override
            public void onCancel() {
                if (currentDialog != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(currentDialog.mEditText.getWindowToken(), 0);
                    currentDialog.dismiss();
                }

            }

            @Override
            public void onBindEditText(EditText editText) {
            }
        });
        if (!activity.isFinishing() && currentDialog != null) {
            // The title is set before show, so the dialog never appears with the rename title.
            currentDialog.mDialogName.setText(activity.getString(R.string.enter_website_name));
            currentDialog.show();
            currentDialog.mEditText.requestFocus();
            Window window = currentDialog.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    @OnClick({R.id.tv_cancel, R.id.tv_save})
    public void click(View view) {
        // Cancel goes straight to the callback, while save reads the field text and skips the
        // callback when the Editable is null.
        switch (view.getId()) {
            case R.id.tv_cancel:
                callback.onCancel();
                break;
            case R.id.tv_save:
                if (mEditText.getText() != null) {
                    text = mEditText.getText().toString();
                    callback.onConfirm(text);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDetachedFromWindow() {
        // unbind clears the view fields and click listeners, and it throws if it runs twice, so
        // this must be its only call. Resetting currentDialog means the static field no longer
        // holds this dialog.
        super.onDetachedFromWindow();
        unbinder.unbind();
        currentDialog = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses whichever dialog currentDialog holds, which need not be this instance, and
        // then clears the static reference.
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    public interface RenameCallback {
        void onConfirm(String name);

        void onBindEditText(EditText editText);

        void onCancel();
    }

    /**
     * Loads every RemoteInfoBean and compares nicknames exactly and case-sensitively; an empty
     * table returns false.
     */
    public static boolean nickNameExists(String nickName) {
        List<RemoteInfoBean> all = LitePal.findAll(RemoteInfoBean.class);
        if (!all.isEmpty()) {
            for (RemoteInfoBean bean : all) {
                if (bean.getNickName().equals(nickName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scans all saved websites for an exact, case-sensitive name match.
     */
    private static boolean websiteNameExists(String name) {
        for (WebsiteBean bean : LitePal.findAll(WebsiteBean.class)) {
            if (name.equals(bean.getName())) {
                return true;
            }
        }
        return false;
    }


}
