package app.ui.misc;

import app.util2.ToastUtils;

import com.zalralin.tv.remote.control.R;
import com.zalralin.tv.remote.control.ui.activity.WebSiteActivity;
import com.zalralin.tv.remote.control.ui.dialog.WebSiteRenameDialog;

import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs on the UI thread after a page was saved as a favourite from WebSiteActivity. Kind 0: the
 * name is taken; any other kind: saved, so the collect icon is selected and the name dialog closed.
 */
public final class CollectResultRunnable implements Runnable {
    public final WebSiteActivity activity;
    public final int kind;

    public CollectResultRunnable(WebSiteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ToastUtils.showToast(activity, R.string.name_has_existed);
            return;
        }
        ToastUtils.showToast(activity, R.string.add_success);
        // The remote's website tiles reload, as after an add there.
        EventBus.getDefault().post(new RefreshEvent("website", "event_refresh"));
        activity.mIvCollect.setSelected(true);
        if (WebSiteRenameDialog.current != null) {
            WebSiteRenameDialog.current.dismiss();
        }
    }
}
