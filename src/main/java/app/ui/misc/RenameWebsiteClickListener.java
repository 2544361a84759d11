/*
 * Routes taps from the website-rename dialog's views back to that dialog. The base class is
 * ButterKnife's debouncing click listener, so a tap that arrives while an earlier one is pending
 * is dropped before doClick runs.
 */
package app.ui.misc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalralin.tv.remote.control.ui.dialog.WebSiteRenameDialog;

public final class RenameWebsiteClickListener extends DebouncingOnClickListener {
    public final WebSiteRenameDialog dialog;
    public final int type;

    public RenameWebsiteClickListener(WebSiteRenameDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // The tapped view is passed on unchanged, so the dialog's click method receives the exact
        // view that was tapped.
        switch (this.type) {
            case 0:
                this.dialog.click(view);
                return;
            default:
                this.dialog.click(view);
                return;
        }
    }
}
