/*
 * Routes clicks on TipVolumeDialog's "get it" button through a MultiClickListener built with the
 * dialog and 6, and removes that listener on unbind. It assigns no fields on the dialog. unbind
 * may run once, and a second call throws.
 */
package com.zalralin.tv.remote.control.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import app.activity.helper.MultiClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalralin.tv.remote.control.R;

public class TipVolumeDialog_ViewBinding implements Unbinder {
    public TipVolumeDialog target;

    public View viewGetIt;

    @UiThread
    public TipVolumeDialog_ViewBinding(TipVolumeDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.get_it, "method 'click'");
        viewGetIt = view;
        view.setOnClickListener(new MultiClickListener(target, 6));
    }

    @Override
    public final void unbind() {
        // Checks the field itself, since there are no dialog fields to clear through a local copy.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        viewGetIt.setOnClickListener(null);
        viewGetIt = null;
    }
}
