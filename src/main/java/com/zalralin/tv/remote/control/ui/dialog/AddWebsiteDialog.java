/*
 * Collects a website name and an address, checks them, and passes valid input to a background
 * task. The constructor binds the views with ButterKnife and sizes the window. click handles the
 * cancel and save buttons. The static instance field is the dialog that cancel and onStop dismiss.
 * Save needs instance to be non-null, and onDetachedFromWindow and onStop set it back to null.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import app.dispatch2.DispatchRunnable;

import app.util2.ThreadUtils;
import app.util2.ToastUtils;

import app.ui.AppUiUtils;

import analytics.EventTracker;

import cast.CastStopCallback;

import dialogs.DialogBuilder;
import dialogs.AppDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.custom.ClearEditText;

import java.net.URI;
import java.net.URISyntaxException;

@SuppressLint("NonConstantResourceId")
public class AddWebsiteDialog extends AppDialog {

    public static AddWebsiteDialog instance;

    public final CastStopCallback presenter;
    @BindView(R.id.edit_add_website_name)
    ClearEditText mWebsiteName;
    @BindView(R.id.edit_add_website_address)
    ClearEditText mWebsiteUrl;
    public final Unbinder unbinder;

    public AddWebsiteDialog(DialogBuilder builder, CastStopCallback presenter) {
        super(builder);
        // Binding must come first, so that mWebsiteName and mWebsiteUrl are set before any click
        // can read them.
        unbinder = ButterKnife.bind(this, this.builder.customView);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is five sixths of the screen width: a 1080 px screen gives 900 px. The
        // transparent background lets the layout's own shape show.
        int maxWidth = (int) (AppUiUtils.getScreenWidth(getContext()) * (5.0f / 6.0f));
        params.width = maxWidth;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.presenter = presenter;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_add_website_cancel, R.id.tv_add_website_save})
    public void click(View view) {
        int id = view.getId();
        CastStopCallback presenter = this.presenter;

        switch (id) {
            case R.id.tv_add_website_cancel:
                // Throws NullPointerException here if presenter is null, before the event is
                // logged.
                presenter.getClass();
                EventTracker.logEvent("wifi_cast_add_website_address_cancel_click");
                if (instance != null) {
                    instance.dismiss();
                }
                break;
            case R.id.tv_add_website_save:
                // Save does nothing at all if either field has no text object.
                if (mWebsiteName.getText() == null || mWebsiteUrl.getText() == null) return;
                String name = mWebsiteName.getText().toString().trim();
                String address = mWebsiteUrl.getText().toString().trim();
                presenter.getClass();
                EventTracker.logEvent("wifi_cast_add_website_address_save_click");
                EventTracker.logEventValue("wifi_cast_add_website_address", address);
                // Throws NullPointerException if instance is null, so save stops here before any
                // check or task.
                instance.getClass();
                // presenter.owner must be an Activity. It is the context for the toasts and the
                // background task.
                Activity activity = (Activity) presenter.owner;

                // A name or address that is empty after trimming shows the "enter content" toast,
                // and nothing is saved.
                if (name.trim().isEmpty() || address.trim().isEmpty()) {
                    Toast.makeText(activity, R.string.please_enter_content, Toast.LENGTH_SHORT).show();
                } else {
                    boolean bs = false;
                    if (!TextUtils.isEmpty(address))
                        try {
                            URI uri = new URI(address);
                            if (uri.getHost() != null&&("http".equalsIgnoreCase(uri.getScheme())||"https".equalsIgnoreCase(uri.getScheme()))) {
                                bs = true;
                            }
                        } catch (URISyntaxException ignored) {
                        }
                    if (bs){
                        // On success the name, address and activity go to a background task. This
                        // path does not dismiss the dialog.
                        ThreadUtils.runInBackground(new DispatchRunnable(name, address, activity, 25));
                    }else {
                        ToastUtils.showToast(activity, R.string.please_enter_the_correct_address);
                    }

                }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unbind throws if it is called a second time, so the dialog must be detached only once
        // per bind.
        unbinder.unbind();
        instance = null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stopping dismisses the dialog held in instance and clears the field.
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
    }

}
