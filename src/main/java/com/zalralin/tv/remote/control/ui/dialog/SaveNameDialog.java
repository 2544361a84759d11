/*
 * Asks for a name and a location for a newly added remote, then hands them to a background task
 * when the user saves. showDialog builds the dialog, stores it in the static current field and
 * pre-fills the name and default location. The constructor binds the views, sizes the window and
 * loads four location options. On save, click checks the name, logs the chosen location and the
 * save click, and runs an ActionTask with the name, the activity and key held in the
 * TaskDispatcher, and a "location<N>" label. Detaching or stopping clears current.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import dialogs.AppDialog;
import dialogs.DialogBuilder;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import analytics.EventTracker;
import app.dispatch.TaskDispatcher;
import app.dispatch2.ActionTask;
import app.ui.AppUiUtils;
import app.util2.ThreadUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;
import com.zalralin.tv.remote.control.ui.custom.RenameDialogClearEditText;

import java.util.Arrays;
import java.util.List;

/**
 * Lint's non-constant resource id warning is suppressed because click switches on R.id values.
 */
@SuppressLint("NonConstantResourceId")
public class SaveNameDialog extends AppDialog {

    /**
     * Holds the most recently shown dialog. showDialog clears it when the dialog is not shown,
     * and detach or onStop sets it back to null.
     */
    public static SaveNameDialog current;

    /**
     * Name field, assigned by the view binding and pre-filled with the key string in showDialog.
     */
    @BindView(R.id.et_rename)
    ClearEditText mRemoteName;
    /**
     * Location picker; its getLocationPosition index follows the order of the options list built
     * in the constructor.
     */
    @BindView(R.id.et_location)
    RenameDialogClearEditText mLocation;

    public final Unbinder unbinder;

    /**
     * Holds the activity (target) and key string (argument) that the save task needs; showDialog
     * builds it from its own arguments.
     */
    public final TaskDispatcher listener;

    /**
     * Set only to "ir" in the constructor, so every analytics call in click takes its ir_ branch.
     */
    public final String source;

    /**
     * The dialog is shown only if the activity is not finishing and has window focus; otherwise
     * current is reset to null so no unshown dialog stays referenced. The text fields are filled
     * only after show().
     */
    public static void showDialog(BaseActivity activity, String baseIRMixKey) {
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setLayout(R.layout.dialog_remote_rename);
        // Neither Back nor an outside touch closes this dialog.
        builder.cancelable = false;
        builder.canceledOnTouchOutside = false;
        current = new SaveNameDialog(builder, new TaskDispatcher(8, activity, baseIRMixKey));
        if (!activity.isFinishing() && activity.hasWindowFocus() && current != null) {
            current.show();
            EventTracker.logEvent("ir_naming_remote_display");
            // The key string also serves as the suggested name.
            current.mRemoteName.setText(baseIRMixKey);
            current.mLocation.setText(activity.getString(R.string.default_location));
        } else {
            current = null;
        }
    }

    /**
     * ButterKnife.bind must run first, because mLocation stays null until bound and
     * populateOptions is called on it below.
     */
    public SaveNameDialog(DialogBuilder builder, TaskDispatcher listener) {
        super(builder);
        unbinder = ButterKnife.bind(this, builder.customView);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // Width is 7/9 of the screen width, so a 1080-pixel screen gives about 840 pixels; the int
        // cast drops any fraction.
        p.width = (int) (AppUiUtils.getScreenWidth(getContext()) * 0.7777777777778f);
        window.setAttributes(p);
        // A transparent window background shows the layout's own background in place of the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.listener = listener;
        this.source = "ir";
        // The list order sets the positions that click reads: 0 default, 1 living room, 2
        // backyard, 3 bathroom.
        List<String> options = Arrays.asList(getContext().getString(R.string.default_location), getContext().getString(R.string.living_room),
                getContext().getString(R.string.backyard), getContext().getString(R.string.bathroom));
        mLocation.populateOptions(options);
    }

    /**
     * Returns without saving on null text or a blank trimmed name; a blank name also shows a toast
     * and puts focus back on the name field.
     */
    @OnClick({R.id.tv_save})
    public void click(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_save:
                if (mRemoteName.getText() == null) {
                    return;
                }
                if (mLocation.getText() == null) {
                    return;
                }
                // The trimmed name is the one saved, so "  TV  " is stored as "TV".
                String name = mRemoteName.getText().toString().trim();

                if (name.isEmpty()) {
                    Toast.makeText(view.getContext(), R.string.please_enter_content, Toast.LENGTH_SHORT).show();
                    mRemoteName.requestFocus();
                    return;
                }
                // A position outside 0 to 3 logs no location event here but still goes on to the
                // save below.
                if (mLocation != null) {
                    switch (mLocation.getLocationPosition()) {
                        case 0:
                            if ("ir".equals(source)) {
                                EventTracker.logEventParam("ir_naming_remote_device_location_select", "default");
                            } else {
                                EventTracker.logEventParam("wifi_naming_remote_device_location_select",
                                        "default");
                            }
                            break;
                        case 1:
                            if ("ir".equals(source)) {
                                EventTracker.logEventParam("ir_naming_remote_device_location_select", "living_room");
                            } else {
                                EventTracker.logEventParam("wifi_naming_remote_device_location_select", "living_room");
                            }
                            break;
                        case 2:
                            if ("ir".equals(source)) {
                                EventTracker.logEventParam("ir_naming_remote_device_location_select", "backyard");
                            } else {
                                EventTracker.logEventParam("wifi_naming_remote_device_location_select", "backyard");
                            }
                            break;
                        case 3:
                            if ("ir".equals(source)) {
                                EventTracker.logEventParam("ir_naming_remote_device_location_select", "bathroom");
                            } else {
                                EventTracker.logEventParam("wifi_naming_remote_device_location_select", "bathroom");
                            }
                            break;
                    }
                }
                if ("wifi".equalsIgnoreCase(source)) {
                    EventTracker.logEvent("wifi_naming_remote_save_click");
                } else {
                    EventTracker.logEvent("ir_naming_remote_save_click");
                }

                if (listener != null) {
                    // The label is "location" plus the position index, so living room at position
                    // 1 gives "location1".
                    String location = "location" + mLocation.getLocationPosition();
                    // The TaskDispatcher's target must be a BaseActivity and its argument a String,
                    // or these casts throw.
                    ThreadUtils.runInBackground(new ActionTask(name, (BaseActivity) listener.target,
                            (String) listener.argument, location, 16));
                }
                break;
        }
    }


    /**
     * Unbinds the views and clears current; the binding's unbind throws if called a second time.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbinder.unbind();
        current = null;
    }


    /**
     * Dismisses whichever dialog current holds, which may be this one, and clears the field.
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
