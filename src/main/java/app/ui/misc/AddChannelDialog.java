package app.ui.misc;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import app.activity.helper.MultiViewClickListener;
import app.ui.AppUiUtils;

import com.zalralin.tv.remote.control.R;

public final class AddChannelDialog extends Dialog {

    /**
     * Shared across calls. Once it is set, any context passed to a later getInstance call is
     * ignored.
     */
    public static AddChannelDialog instance;

    public AddChannelDialog(Context context) {
        super(context);
    }

    // Creates the dialog once and reuses it afterwards.
    public static AddChannelDialog getInstance(Context mContext) {
        if (instance == null) {
            AddChannelDialog channelDialog = new AddChannelDialog(mContext);
            channelDialog.setContentView(R.layout.dialog_add_channel);
            Window window = channelDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // About 77% of the screen width: a 1080 px screen gives 828 px.
            params.width = (int) (AppUiUtils.getScreenWidth(channelDialog.getContext()) * 0.76666665f);
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Back presses and outside taps do not close it, so the close button wired below must
            // dismiss it.
            channelDialog.setCancelable(false);
            channelDialog.findViewById(R.id.dialog_add_channel_close).setOnClickListener(new MultiViewClickListener(channelDialog, 3));
            instance = channelDialog;
        }
        return instance;
    }
}
