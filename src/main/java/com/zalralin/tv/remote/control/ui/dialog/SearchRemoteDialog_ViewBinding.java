/*
 * Finds the close and search views in the dialog's custom view and gives each a debouncing
 * listener that calls the dialog's click method; unbind detaches both listeners and drops the
 * references.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class SearchRemoteDialog_ViewBinding implements Unbinder {
    public View closeView;
    public SearchRemoteDialog target;
    public View searchView;

    @UiThread
    public SearchRemoteDialog_ViewBinding(SearchRemoteDialog searchRemoteDialog, View view) {
        this.target = searchRemoteDialog;
        // findRequiredView throws IllegalStateException when the id is missing, so binding fails
        // instead of leaving a click unhandled.
        View findRequiredView = Utils.findRequiredView(view, R.id.close, "method 'click'");
        this.closeView = findRequiredView;
        findRequiredView.setOnClickListener(new CloseClickListener(searchRemoteDialog));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.cl_search, "method 'click'");
        this.searchView = findRequiredView2;
        findRequiredView2.setOnClickListener(new SearchClickListener(searchRemoteDialog));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Once target is cleared, a second unbind throws, so each binding can be unbound only
        // once.
        if (this.target != null) {
            this.target = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.searchView.setOnClickListener(null);
            this.searchView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
