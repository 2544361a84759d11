/*
 * Confirms removal of a saved website. showDeleteDialog builds the dialog from its layout, stores
 * it in the static instance, and writes the website name into the title. It then shows the dialog
 * unless the activity is finishing. Cancel dismisses the dialog, and delete calls the listener's
 * onDelete. onDetachedFromWindow releases the bindings and clears instance, and onStop dismisses
 * and clears it.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import dialogs.DialogBuilder;
import dialogs.AppDialog;

import app.ui.AppUiUtils;
import app.ui.misc.OnDeleteListener;

import roku.remote.ads.Dispatcher2;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.bean.WebsiteBean;

public class DeleteWebSiteDialog extends AppDialog {

    public static DeleteWebSiteDialog instance;

    public final Unbinder unbinder;

    public final OnDeleteListener listener;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public DeleteWebSiteDialog(DialogBuilder builder, OnDeleteListener listener) {
        super(builder);
        unbinder = ButterKnife.bind(this, this.builder.customView);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int maxWidth = (int) (AppUiUtils.getScreenWidth(getContext()) * (5.0f / 6.0f));
        params.width = maxWidth;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.listener = listener;
    }

    public static void showDeleteDialog(Activity activity, WebsiteBean websiteBean) {
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setLayout(R.layout.dialog_delete_website);
        // A cancelable dialog can be closed with back or an outside touch, which still runs onStop
        // and detach.
        builder.cancelable = true;
        instance = new DeleteWebSiteDialog(builder, new Dispatcher2(websiteBean, 4));
        // tvTitle is already bound by the constructor, so the title can be set before show. The
        // title reads: the "unfavorite the" string, the quoted name, the "link" string, then a
        // question mark.
        instance.tvTitle.setText(
                activity.getString(R.string.unfavorite_the)+" \""+websiteBean.getName()+"\" "+activity.getString(R.string.link)+"?"
        );
        // If the activity is finishing, the dialog is still built and kept in instance but never
        // shown.
        if (!activity.isFinishing()) {
            if (instance != null) instance.show();
        }

    }

    @OnClick({R.id.tv_cancel, R.id.tv_delete})
    public void click(View view) {
        int id = view.getId();
        OnDeleteListener listener = this.listener;

        switch (id) {
            case R.id.tv_cancel:
                dismiss();
                // Runs after dismiss and throws NullPointerException if listener is null.
                listener.getClass();
                break;
            case R.id.tv_delete:
                // Delete only calls onDelete; this method does not dismiss the dialog on that
                // path.
                listener.onDelete();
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
