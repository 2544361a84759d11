/*
 * Forwards a click on the dialog's search layout to SearchRemoteDialog.click, through
 * ButterKnife's debouncing base class, which ignores repeat clicks until the first has been
 * handled.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchClickListener extends DebouncingOnClickListener {
    public final SearchRemoteDialog dialog;

    public SearchClickListener(SearchRemoteDialog searchRemoteDialog) {
        this.dialog = searchRemoteDialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.click(view);
    }
}
