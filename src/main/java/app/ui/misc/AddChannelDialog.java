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
     * Shared across calls. It is rebuilt when a later getInstance call passes a different
     * context.
     */
    public static AddChannelDialog instance;

    private static Context instanceContext;

    public AddChannelDialog(Context context) {
        super(context);
    }

    // Creates the dialog once per context and reuses it while the context stays the same.
    public static AddChannelDialog getInstance(Context mContext) {
        if (instance == null || instanceContext != mContext) {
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
            instanceContext = mContext;
        }
        return instance;
    }
}
