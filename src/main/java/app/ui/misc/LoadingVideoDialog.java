/*
 * Builds a small transparent loading dialog from the dialog_loading_video layout and shows it at
 * once for the given activity.
 */
package app.ui.misc;

import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import dialogs.AppDialog;
import dialogs.DialogBuilder;
import app.ui.AppUiUtils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.common.BaseActivity;

public final class LoadingVideoDialog extends AppDialog {

    public static LoadingVideoDialog createAndShow(BaseActivity mActivity) {
        DialogBuilder builder = new DialogBuilder(mActivity);
        builder.setCustomView(R.layout.dialog_loading_video);
        builder.useCustomLayout = true;
        LoadingVideoDialog loadingDialog = new LoadingVideoDialog(builder);
        // The views in the custom layout are bound to the dialog before it is sized or shown.
        ButterKnife.bind(loadingDialog, loadingDialog.builder.customView);
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is a fixed share of the screen width: a 1080 px wide screen gives 300 px.
        params.width = (int) (AppUiUtils.getScreenWidth(loadingDialog.getContext()) * 0.2777778f);
        window.setAttributes(params);
        // The transparent background leaves only the layout's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog is already showing when returned; the caller only has to dismiss it.
        loadingDialog.show();
        return loadingDialog;
    }

    public LoadingVideoDialog(DialogBuilder builder) {
        super(builder);
    }
}
