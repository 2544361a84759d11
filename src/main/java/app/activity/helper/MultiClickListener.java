/*
 * One debounced click listener shared by several screens and dialogs. The int type names the class
 * that target is cast to, and the clicked view is handed to that object's click method. Types 0 to
 * 5 map to AlbumDetailActivity, ChooseIrRemoteActivity, ScreenHelpActivity, WebChannelActivity,
 * RemoteRenameDialog and SaveNameDialog. Any other value treats target as a TipVolumeDialog.
 */
package app.activity.helper;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.activity.AlbumDetailActivity;
import com.zalralin.tv.remote.control.ui.activity.ChooseIrRemoteActivity;
import com.zalralin.tv.remote.control.ui.activity.ScreenHelpActivity;
import com.zalralin.tv.remote.control.ui.activity.WebChannelActivity;
import com.zalralin.tv.remote.control.ui.dialog.RemoteRenameDialog;
import com.zalralin.tv.remote.control.ui.dialog.SaveNameDialog;
import com.zalralin.tv.remote.control.ui.dialog.TipVolumeDialog;

public final class MultiClickListener extends DebouncingOnClickListener {
    public final Object target;
    public final int type;

    /**
     * type and target must follow that mapping. A mismatched pair is only caught at click time, as
     * a ClassCastException.
     */
    public MultiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        switch (type) {
            case 0:
                ((AlbumDetailActivity) target).click(view);
                break;
            case 1:
                ((ChooseIrRemoteActivity) target).click(view);
                break;
            case 2:
                ((ScreenHelpActivity) target).click(view);
                break;
            case 3:
                ((WebChannelActivity) target).click(view);
                break;
            case 4:
                ((RemoteRenameDialog) target).click(view);
                break;
            case 5:
                ((SaveNameDialog) target).click(view);
                break;
            default:
                ((TipVolumeDialog) target).click(view);
        }
    }
}
